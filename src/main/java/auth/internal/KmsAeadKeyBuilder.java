/*
 * Builder for Listener messages; both constructors start from Listener's default instance, and the
 * marker argument is ignored.
 */
package auth.internal;

public final class KmsAeadKeyBuilder extends MessageBuilder<Listener, KmsAeadKeyBuilder> implements MessageLite {
    private KmsAeadKeyBuilder() {
        super(Listener.getDefaultInstance());
    }

    public KmsAeadKeyBuilder(KmsAeadKeyMarker marker) {
        super(Listener.getDefaultInstance());
    }
}

/*
 * Builds a KeyMessage from its default instance. It adds no setters, and its constructor argument
 * is ignored.
 */
package auth.internal;

/** Builder of a {@link KeyMessage}. */
public final class KeyMessageBuilder extends MessageBuilder<KeyMessage, KeyMessageBuilder> implements MessageLite {
    public KeyMessageBuilder(Object unused) {
        super(KeyMessage.getDefaultInstance());
    }
}

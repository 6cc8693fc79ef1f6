package auth.internal;

/** Tag type of the {@link KmsAeadKeyBuilder} constructor. */
public final class KmsAeadKeyMarker {
    private KmsAeadKeyMarker() {
    }
}

package auth.internal;

/** Tag type of the {@link KmsEnvelopeAeadKeyBuilder} constructor. */
public final class KmsEnvelopeAeadKeyMarker {
    private KmsEnvelopeAeadKeyMarker() {
    }
}

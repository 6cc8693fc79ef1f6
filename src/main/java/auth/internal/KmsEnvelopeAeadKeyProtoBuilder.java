/*
 * Builds a KmsEnvelopeAeadKeyProto from its default instance. Its one setter writes the key's
 * config.
 */
package auth.internal;

/** Builder of a KMS envelope AEAD key. */
public final class KmsEnvelopeAeadKeyProtoBuilder extends MessageBuilder<KmsEnvelopeAeadKeyProto, KmsEnvelopeAeadKeyProtoBuilder> implements MessageLite {
    public KmsEnvelopeAeadKeyProtoBuilder(Object unused) {
        super(KmsEnvelopeAeadKeyProto.getDefaultInstance());
    }

    /**
     * Copies an already built message before the write, so the built result is left as it was.
     */
    public final KmsEnvelopeAeadKeyProtoBuilder setConfig(KeyConfig value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KmsEnvelopeAeadKeyProto.setConfig(this.message, value);
        return this;
    }
}

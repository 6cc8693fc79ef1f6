/*
 * Builder for Bootstrap messages. Its two setters copy the message first if it was already built,
 * then set the key bytes or the envelope params, and return the builder for chaining.
 */
package auth.internal;

public final class KmsEnvelopeAeadKeyBuilder extends MessageBuilder<Bootstrap, KmsEnvelopeAeadKeyBuilder> implements MessageLite {
    private KmsEnvelopeAeadKeyBuilder() {
        super(Bootstrap.getDefaultInstance());
    }

    public final KmsEnvelopeAeadKeyBuilder mergeFromBytes(ByteString keyBytes) {
        boolean boo = this.isBuilt;
        // A built message was frozen by buildPartial, so it is copied and the flag cleared before
        // any write; otherwise the write would touch a message already handed out.
        if (boo) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Bootstrap.setKeyBytes(this.message, keyBytes);
        return this;
    }

    public final KmsEnvelopeAeadKeyBuilder setParams(EnvelopeParams envelope) {
        boolean boo = this.isBuilt;
        if (boo) {
            this.makeMutableCopy();
            this.isBuilt = false;
        }
        Bootstrap.setParams(this.message, envelope);
        return this;
    }

    public KmsEnvelopeAeadKeyBuilder(KmsEnvelopeAeadKeyMarker marker) {
        super(Bootstrap.getDefaultInstance());
    }
}

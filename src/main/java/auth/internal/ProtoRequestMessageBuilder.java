/*
 * Builder whose setters change a ProtoRequestMessage that starts from the default instance. Each
 * setter first makes a mutable copy if the message was already built, so later sets leave a built
 * message unchanged.
 */
package auth.internal;

/** Builder of an AES-CTR key. */
public final class ProtoRequestMessageBuilder extends MessageBuilder<ProtoRequestMessage, ProtoRequestMessageBuilder> implements MessageLite {
    /**
     * The argument is not used.
     */
    public ProtoRequestMessageBuilder(Object unused) {
        super(ProtoRequestMessage.getDefaultInstance());
    }

    public final ProtoRequestMessageBuilder setInfo(RequestInfo value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        // The static setter writes into the builder's current message, which is a fresh copy when
        // the message had already been built.
        ProtoRequestMessage.setInfo(this.message, value);
        return this;
    }

    public final ProtoRequestMessageBuilder setPayload(ByteString value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        ProtoRequestMessage.setPayload(this.message, value);
        return this;
    }
}

/*
 * Mutable builder for RequestMessage. Each setter first copies the message if it was already
 * built, then writes through RequestMessage's static setters and returns itself for chaining.
 */
package auth.internal;

public final class RequestBuilder extends MessageBuilder<RequestMessage, RequestBuilder> implements MessageLite {
    private RequestBuilder() {
        super(RequestMessage.getDefaultInstance());
    }

    public final RequestBuilder setFlags(int i) {
        // Copying first, then clearing the flag, keeps a message from an earlier build unchanged
        // by later setter calls.
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        RequestMessage.setFlags(this.message, i);
        return this;
    }

    public final RequestBuilder setPayload(Suppliers suppliers) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        RequestMessage.setPayload(this.message, suppliers);
        return this;
    }

    public RequestBuilder(BuilderAccess access) {
        super(RequestMessage.getDefaultInstance());
    }
}

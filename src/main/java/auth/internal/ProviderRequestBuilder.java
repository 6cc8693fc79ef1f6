/*
 * Builder of a ProviderRequest with one setter, which copies the message first if it was already
 * built, so earlier built results keep their payload.
 */
package auth.internal;

/** Builder of an XChaCha20-Poly1305 key. */
public final class ProviderRequestBuilder extends MessageBuilder<ProviderRequest, ProviderRequestBuilder> implements MessageLite {
    /**
     * Starts from the default instance; the argument is not used.
     */
    public ProviderRequestBuilder(Object unused) {
        super(ProviderRequest.getDefaultInstance());
    }

    public final ProviderRequestBuilder setPayload(ByteString value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        ProviderRequest.setPayload(this.message, value);
        return this;
    }
}

/*
 * Builds a RequestInfo message; setIvSize first copies a message that was already built, then
 * writes the size.
 */
package auth.internal;

/** Builder of the AES-CTR parameters. */
public final class AesCtrParamsBuilder extends MessageBuilder<RequestInfo, AesCtrParamsBuilder> implements MessageLite {
    public AesCtrParamsBuilder(Object unused) {
        super(RequestInfo.getDefaultInstance());
    }

    public final AesCtrParamsBuilder setIvSize(int value) {
        if (this.isBuilt) {
            makeMutableCopy();
            // Cleared so later setters skip the copy.
            this.isBuilt = false;
        }
        RequestInfo.setIvSize(this.message, value);
        return this;
    }
}

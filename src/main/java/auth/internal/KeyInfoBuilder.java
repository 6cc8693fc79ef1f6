/*
 * Sets the version, AES-CTR key and HMAC key of a KeyInfo. Each setter checks isBuilt first and,
 * when it is set, calls makeMutableCopy and clears the flag before writing to message; a new
 * setter must keep the same order.
 */
package auth.internal;

/** Builder of an AES-CTR-HMAC AEAD key. */
public final class KeyInfoBuilder extends MessageBuilder<KeyInfo, KeyInfoBuilder> implements MessageLite {
    public KeyInfoBuilder(Object unused) {
        super(KeyInfo.getDefaultInstance());
    }

    public final KeyInfoBuilder setVersion(int value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        // KeyInfo's static setter writes the field on the builder's current message.
        KeyInfo.setVersion(this.message, value);
        return this;
    }

    public final KeyInfoBuilder setParams(ProtoRequestMessage value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeyInfo.setParams(this.message, value);
        return this;
    }

    public final KeyInfoBuilder setKeyData(KeyMessage2 value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeyInfo.setKeyData(this.message, value);
        return this;
    }
}

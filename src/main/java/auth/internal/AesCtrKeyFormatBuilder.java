/*
 * Builder that sets the params and key size of a ConfigValue, copying the message first when it
 * has already been built.
 */
package auth.internal;

/** Builder of the AES-CTR key format. */
public final class AesCtrKeyFormatBuilder extends MessageBuilder<ConfigValue, AesCtrKeyFormatBuilder> implements MessageLite {
    public AesCtrKeyFormatBuilder(Object unused) {
        super(ConfigValue.getDefaultInstance());
    }

    public final AesCtrKeyFormatBuilder setParams(AesCtrParams value) {
        // When isBuilt is set, makeMutableCopy runs once before the change and the flag is
        // cleared, so later setters skip the copy.
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        ConfigValue.setParams(this.message, (RequestInfo) value);
        return this;
    }

    public final AesCtrKeyFormatBuilder setKeySize(int value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        // The same copy-once step as setParams runs first.
        ConfigValue.setKeySize(this.message, value);
        return this;
    }
}

/*
 * Builds a KeysetKeyData from its default instance. Each setter writes one field and returns this
 * builder for chaining, after copying a message that was already built.
 */
package auth.internal;

/** Builder of key data. */
public final class KeysetKeyDataBuilder extends MessageBuilder<KeysetKeyData, KeysetKeyDataBuilder> implements MessageLite {
    public KeysetKeyDataBuilder(Object unused) {
        super(KeysetKeyData.getDefaultInstance());
    }

    /**
     * A null URL throws NullPointerException in KeysetKeyData.setTypeUrl. setValue treats a null
     * value the same way.
     */
    public final KeysetKeyDataBuilder setTypeUrl(String value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeysetKeyData.setTypeUrl(this.message, value);
        return this;
    }

    public final KeysetKeyDataBuilder setValue(ByteString value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeysetKeyData.setValue(this.message, value);
        return this;
    }

    /**
     * UNRECOGNIZED cannot be stored: its getNumber throws IllegalArgumentException before the
     * field is written.
     */
    public final KeysetKeyDataBuilder setKeyMaterialType(KeyMaterialType value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeysetKeyData.setKeyMaterialType(this.message, value);
        return this;
    }
}

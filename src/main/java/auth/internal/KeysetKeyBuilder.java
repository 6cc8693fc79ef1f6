/*
 * Builds a KeysetKey from its default instance. Each setter writes one field of the message under
 * construction and returns this builder for chaining. A message that was already built is first
 * replaced by a mutable copy, and the flag is cleared so the copy is made once.
 */
package auth.internal;

/** Builder of a keyset key. */
public final class KeysetKeyBuilder extends MessageBuilder<KeysetKey, KeysetKeyBuilder> implements MessageLite {
    public KeysetKeyBuilder(Object unused) {
        super(KeysetKey.getDefaultInstance());
    }

    /**
     * KeysetKey.setKeyData calls value.getClass(), so a null value throws NullPointerException
     * before the field changes.
     */
    public final KeysetKeyBuilder setKeyData(KeysetKeyData value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeysetKey.setKeyData(this.message, value);
        return this;
    }

    public final KeysetKeyBuilder setStatus(int value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeysetKey.setStatus(this.message, value);
        return this;
    }

    /**
     * Any int is stored unchecked, including zero and negative ids.
     */
    public final KeysetKeyBuilder setKeyId(int value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeysetKey.setKeyId(this.message, value);
        return this;
    }

    /**
     * The message keeps only the variant's number, and its getter maps a number with no constant
     * to UNRECOGNIZED.
     */
    public final KeysetKeyBuilder setOutputPrefixType(Variant value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeysetKey.setOutputPrefixType(this.message, value);
        return this;
    }
}

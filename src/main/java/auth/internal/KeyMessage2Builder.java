/*
 * Builds a KeyMessage2 from its default instance, setting its parameters and its key bytes on the
 * message under construction.
 */
package auth.internal;

/** Builder of an HMAC key. */
public final class KeyMessage2Builder extends MessageBuilder<KeyMessage2, KeyMessage2Builder> implements MessageLite {
    public KeyMessage2Builder(Object unused) {
        super(KeyMessage2.getDefaultInstance());
    }

    /**
     * If the message was already built, makeMutableCopy runs first so the built result is not
     * written to. The flag is then cleared, so later setters write straight to the copy.
     */
    public final KeyMessage2Builder setParams(KeyParameters value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeyMessage2.setParams(this.message, value);
        return this;
    }

    public final KeyMessage2Builder setKeyBytes(ByteString value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        KeyMessage2.setKeyBytes(this.message, value);
        return this;
    }
}

/*
 * Builds a keyset message by passing each change to that message's static setters.
 */
package auth.internal;

/** Builder of a keyset. */
public final class OutputStream2Builder extends MessageBuilder<OutputStream2, OutputStream2Builder> implements MessageLite {
    public OutputStream2Builder(Object unused) {
        super(OutputStream2.getDefaultInstance());
    }

    public final OutputStream2Builder setPrimaryKeyId(int value) {
        // While isBuilt is set, the first setter copies the message through makeMutableCopy and
        // clears the flag, so the change and any later ones go to that copy.
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        OutputStream2.setPrimaryKeyId(this.message, value);
        return this;
    }

    public final OutputStream2Builder addKey(KeysetKey value) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        OutputStream2.addKey(this.message, value);
        return this;
    }
}

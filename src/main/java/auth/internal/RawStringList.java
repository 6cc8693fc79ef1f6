package auth.internal;

/** A string list whose entries may still be held as bytes. */
public interface RawStringList {
    /** The entry as stored: a String or a {@link ByteSequence}. */
    Object getRaw(int index);
}

package auth.internal;

import java.util.Iterator;

/** An Iterator that returns Byte objects. */
public interface ByteIterator extends Iterator<Byte> {
    /**
     * Returns the next byte as a primitive, without boxing to Byte.
     */
    public byte nextByte();
}

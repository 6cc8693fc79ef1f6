/*
 * An immutable byte sequence whose factories copy their input into a LiteralByteSink, so later
 * changes to the source array do not affect it; iteration goes through ByteIterator.
 */
package app.measurement;

import java.io.IOException;
import java.util.Arrays;

/**
 * An immutable sequence of bytes, as a bytes field holds it.
 */
public abstract class ByteSink implements Iterable<Byte> {
    public static final ByteSink EMPTY = new LiteralByteSink(new byte[0]);

    public static ByteSink copyFrom(byte[] bytes, int offset, int length) {
        // Copies the half-open range from offset to offset + length; for example, offset 2 and
        // length 3 take indices 2 to 4.
        return new LiteralByteSink(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public static ByteSink copyFrom(String text) {
        return new LiteralByteSink(text.getBytes(Internal.UTF_8));
    }

    public abstract int size();

    public abstract byte byteAt(int index);

    public abstract void writeTo(ByteOutputStream output) throws IOException;

    @Override
    public final ByteIterator iterator() {
        return new ByteIterator(this);
    }
}

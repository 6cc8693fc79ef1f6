/*
 * Presents a byte array as a byte sequence whose size, reads and output go straight to that array,
 * which is kept by reference, so later changes by the array's owner show through.
 */
package app.measurement;

import java.io.IOException;
import java.util.Arrays;

/**
 * Bytes held in one array.
 */
public final class LiteralByteSink extends AbstractBase {
    public final byte[] value;

    public LiteralByteSink(byte[] value) {
        this.value = value;
    }

    @Override
    public int size() {
        return value.length;
    }

    @Override
    public byte byteAt(int index) {
        return value[index];
    }

    @Override
    public void writeTo(ByteOutputStream output) throws IOException {
        output.writeRawBytes(value, 0, value.length);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another LiteralByteSink holding the same bytes, whatever the contents of
        // other sink types.
        return other instanceof LiteralByteSink && Arrays.equals(value, ((LiteralByteSink) other).value);
    }

    @Override
    public int hashCode() {
        return ProtoUtil.hashBytes(value);
    }
}

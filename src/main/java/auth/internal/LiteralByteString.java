/*
 * A ByteString backed directly by one byte array, which it exposes as a public field.
 */
package auth.internal;

import java.io.IOException;
import java.util.Arrays;

/** A {@link ByteString} over one array. */
public final class LiteralByteString extends ByteString {
    public final byte[] bytes;

    /**
     * The array is stored without a copy, so changing it afterwards changes the size, the equality
     * and the hash of this string.
     */
    LiteralByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        // Returns a copy, so callers cannot change the held bytes.
        return bytes.clone();
    }

    @Override
    public void writeTo(AbstractOutput output) throws IOException {
        output.write(bytes, 0, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another LiteralByteString with the same contents. Another ByteString
        // subclass with equal bytes is not equal.
        return other instanceof LiteralByteString && Arrays.equals(bytes, ((LiteralByteString) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}

package auth.internal;

import java.io.IOException;
import java.util.Arrays;

/** Immutable bytes, as the messages hold their bytes fields. */
public abstract class ByteString extends ByteSequence {
    public static final ByteString EMPTY = new LiteralByteString(new byte[0]);

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new LiteralByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    /** Takes the array without copying; the caller must not change it afterwards. */
    public static ByteString wrap(byte[] bytes) {
        return new LiteralByteString(bytes);
    }

    public abstract byte[] toByteArray();

    public abstract void writeTo(AbstractOutput output) throws IOException;
}

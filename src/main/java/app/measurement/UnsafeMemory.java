/*
 * Reads and writes single bytes and booleans at an offset inside an object through MemoryUtil's
 * Unsafe instance. Each call comes in a big-endian and a little-endian variant. A single byte has
 * no byte order, so both variants of each pair do exactly the same thing.
 */
package app.measurement;

import java.nio.ByteOrder;

/**
 * Byte and boolean access for the accessor, by the platform's byte order.
 */
public final class UnsafeMemory {
    /**
     * Taken from the platform's native order so callers can pick which variant to call.
     */
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    public static boolean getBooleanBigEndian(Object target, long offset) {
        // Any nonzero byte reads as true; the put methods store a boolean as 1 or 0.
        return MemoryUtil.unsafe().getByte(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return MemoryUtil.unsafe().getByte(target, offset) != 0;
    }

    public static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        MemoryUtil.unsafe().putByte(target, offset, value);
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        MemoryUtil.unsafe().putByte(target, offset, value);
    }
}

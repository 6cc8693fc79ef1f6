/*
 * Wraps a sun.misc.Unsafe instance behind static helpers that read and write ints, booleans,
 * objects and byte-array elements by raw offset. The instance is found by reflection on Unsafe's
 * own static field of that type. When that fails, ACCESSOR stays null: hasUnsafeArrayOperations
 * reports this, and every other helper dereferences ACCESSOR, so callers must check first. The
 * endian-specific helpers pick one byte out of the aligned int by shifting.
 */
package auth.internal;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Direct field and array access through {@link Unsafe}. Single bytes and booleans are read and
 * written as part of the aligned int that holds them.
 */
public final class AuthSessionImpl {
    private static final UnsafeAccessor ACCESSOR = newAccessor();
    /**
     * Native byte order; it tells which of the BigEndian and LittleEndian variants matches how
     * this platform lays out bytes in an int.
     */
    public static final boolean bigEndian = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    /**
     * Stays -1 when there is no accessor; putByte adds it to the element index to get a raw
     * offset.
     */
    private static final long BYTE_ARRAY_BASE_OFFSET = ACCESSOR == null ? -1 : ACCESSOR.arrayBaseOffset(byte[].class);

    private AuthSessionImpl() {
    }

    private static UnsafeAccessor newAccessor() {
        try {
            // Looks for the field whose type is Unsafe itself; the field is static, so get(null)
            // reads it.
            for (Field field : Unsafe.class.getDeclaredFields()) {
                if (field.getType() == Unsafe.class) {
                    field.setAccessible(true);
                    return new UnsafeMemoryAccessor((Unsafe) field.get(null));
                }
            }
        } catch (Throwable e) {
            // No Unsafe here: the callers take their plain paths.
        }
        return null;
    }

    public static boolean hasUnsafeArrayOperations() {
        return ACCESSOR != null;
    }

    public static long objectFieldOffset(Field field) {
        return ACCESSOR.objectFieldOffset(field);
    }

    public static int getInt(Object target, long offset) {
        return ACCESSOR.getInt(target, offset);
    }

    public static void putInt(Object target, long offset, int value) {
        ACCESSOR.putInt(target, offset, value);
    }

    public static boolean getBoolean(Object target, long offset) {
        return ACCESSOR.getBoolean(target, offset);
    }

    public static void putBoolean(Object target, long offset, boolean value) {
        ACCESSOR.putBoolean(target, offset, value);
    }

    public static Object getObject(Object target, long offset) {
        return ACCESSOR.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        ACCESSOR.putObject(target, offset, value);
    }

    public static Object getField(Object target, long offset) {
        return getObject(target, offset);
    }

    public static void appendWeakMap(Object target, long offset, Object value) {
        putObject(target, offset, value);
    }

    /** Writes bytes[index]. */
    public static void putByte(byte[] target, long index, byte value) {
        // index is the element index; adding the array base offset turns it into the raw offset.
        ACCESSOR.putByte(target, BYTE_ARRAY_BASE_OFFSET + index, value);
    }

    private static byte getByteBigEndian(Object target, long offset) {
        // Example: offset 6 reads the int at offset 4; (~6) & 3 is 1, so the shift is 8 and the
        // second-highest byte is returned.
        return (byte) ((getInt(target, offset & ~3) >>> (int) (((~offset) & 3) << 3)) & 0xFF);
    }

    private static byte getByteLittleEndian(Object target, long offset) {
        // Example: offset 6 gives a shift of (6 & 3) << 3 = 16, the third byte from the low end.
        return (byte) ((getInt(target, offset & ~3) >>> (int) ((offset & 3) << 3)) & 0xFF);
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        int intValue = getInt(target, offset & ~3);
        // Same shift as the big-endian read, with the offset narrowed to int first; only its low
        // two bits matter.
        int shift = ((~(int) offset) & 3) << 3;
        // The mask clears just the target byte and the new byte is ORed in, so the other three
        // bytes of the word keep their values.
        putInt(target, offset & ~3, (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        int intValue = getInt(target, offset & ~3);
        int shift = (((int) offset) & 3) << 3;
        putInt(target, offset & ~3, (intValue & ~(0xFF << shift)) | ((0xFF & value) << shift));
    }

    public static boolean getBooleanBigEndian(Object target, long offset) {
        return getByteBigEndian(target, offset) != 0;
    }

    public static boolean getBooleanLittleEndian(Object target, long offset) {
        return getByteLittleEndian(target, offset) != 0;
    }

    public static void putBooleanBigEndian(Object target, long offset, boolean value) {
        putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putBooleanLittleEndian(Object target, long offset, boolean value) {
        putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
    }
}

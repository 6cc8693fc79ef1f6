/*
 * Memory accessor over sun.misc.Unsafe that adds boolean, byte, float and double access to the
 * base class. Boolean and byte accesses pick a big- or little-endian helper from UnsafeMemory by
 * its byte order flag, while floats and doubles reuse the int and long accessors through their raw
 * bit patterns.
 */
package app.measurement;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccess {

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(target, offset);
        }
        return UnsafeMemory.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Reads the stored int and reinterprets its bits as a float, the reverse of putFloat.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putBooleanBigEndian(target, offset, value);
            return;
        }
        UnsafeMemory.putBooleanLittleEndian(target, offset, value);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits collapses every NaN to one canonical bit pattern before it is stored.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(target, offset, value);
            return;
        }
        UnsafeMemory.putByteLittleEndian(target, offset, value);
    }
}

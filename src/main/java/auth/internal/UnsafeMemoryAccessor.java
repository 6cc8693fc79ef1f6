/*
 * Implements UnsafeAccessor's byte, boolean, float and double access on top of the given Unsafe.
 * Byte and boolean calls choose a big-endian or little-endian helper in AuthSessionImpl according
 * to its bigEndian flag. Float and double values are stored as raw bit patterns through the int
 * and long accessors.
 */
package auth.internal;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override // auth.internal.UnsafeAccessor
    public final void putByte(Object obj, long j, byte b) {
        if (AuthSessionImpl.bigEndian) {
            AuthSessionImpl.putByteBigEndian(obj, j, b);
        } else {
            AuthSessionImpl.putByteLittleEndian(obj, j, b);
        }
    }

    @Override // auth.internal.UnsafeAccessor
    public final boolean getBoolean(Object obj, long j) {
        if (AuthSessionImpl.bigEndian) {
            return AuthSessionImpl.getBooleanBigEndian(obj, j);
        }
        return AuthSessionImpl.getBooleanLittleEndian(obj, j);
    }

    @Override // auth.internal.UnsafeAccessor
    public final void putBoolean(Object obj, long j, boolean z) {
        if (AuthSessionImpl.bigEndian) {
            AuthSessionImpl.putBooleanBigEndian(obj, j, z);
        } else {
            AuthSessionImpl.putBooleanLittleEndian(obj, j, z);
        }
    }

    @Override // auth.internal.UnsafeAccessor
    public final float getFloat(Object obj, long j) {
        // Reinterprets the 32 stored bits; for example, stored bits 0x3F800000 read back as 1.0f.
        return Float.intBitsToFloat(getInt(obj, j));
    }

    @Override // auth.internal.UnsafeAccessor
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits folds every NaN into one canonical pattern, so a NaN payload does not
        // survive the round trip.
        putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override // auth.internal.UnsafeAccessor
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(getLong(obj, j));
    }

    @Override // auth.internal.UnsafeAccessor
    public final void putDouble(Object obj, long j, double d) {
        putLong(obj, j, Double.doubleToLongBits(d));
    }
}

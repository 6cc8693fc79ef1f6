/*
 * Base wrapper around sun.misc.Unsafe for raw field and array access by memory offset. Int, long
 * and object reads and writes, field offsets and array layout queries go straight to the wrapped
 * Unsafe, while byte, boolean, float and double access is left to subclasses.
 */
package auth.internal;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public final Unsafe unsafe;

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract double getDouble(Object target, long offset);

    public abstract float getFloat(Object target, long offset);

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract void putDouble(Object target, long offset, double value);

    public final int getInt(Object instance, long pos) {
        return unsafe.getInt(instance, pos);
    }

    public final long getLong(Object o, long offset) {
        return unsafe.getLong(o, offset);
    }

    /**
     * The get and put methods take offsets from here, or for arrays an offset built as
     * arrayBaseOffset plus index times arrayIndexScale; for element i of an int[], that is
     * arrayBaseOffset(int[].class) + i * arrayIndexScale(int[].class).
     */
    public final long objectFieldOffset(Field f) {
        return unsafe.objectFieldOffset(f);
    }

    public final Object getObject(Object o, long offset) {
        return unsafe.getObject(o, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final int arrayBaseOffset(Class<?> arrayClass) {
        return unsafe.arrayBaseOffset(arrayClass);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public final int arrayIndexScale(Class<?> arrayClass) {
        return unsafe.arrayIndexScale(arrayClass);
    }

    public final void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}

/*
 * Wraps a sun.misc.Unsafe for raw access to fields and array elements by byte offset. The int,
 * long and Object accessors and the offset queries are final and forward straight to the wrapped
 * instance. The byte, double, boolean and float accessors are abstract, so each subclass decides
 * how to reach them. Offsets must come from objectFieldOffset, or from getArrayBaseOffset and
 * getArrayIndexScale.
 */
package app.measurement;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccess {

    public final Unsafe unsafe;

    public UnsafeAccess(final Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract void putByte(final Object o, final long offset, final byte value);

    public abstract double getDouble(final Object o, final long offset);

    public abstract void putDouble(final Object o, final long offset, final double value);

    public abstract boolean getBoolean(final Object o, final long offset);

    public abstract void putBoolean(final Object o, final long offset, final boolean value);

    public abstract float getFloat(final Object o, final long offset);

    public abstract void putFloat(final Object o, final long offset, final float value);

    /**
     * Gives bytes per element of an array class. With getArrayBaseOffset, element i sits at base +
     * i*scale: base 16 and scale 4 put element 3 at offset 28.
     */
    public final int getArrayIndexScale(final Class<?> cls) {
        return unsafe.arrayIndexScale(cls);
    }

    public final int getInt(final Object instance, final long offset) {
        return unsafe.getInt(instance, offset);
    }

    public final void putInt(final Object instance, final long offset, final int value) {
        unsafe.putInt(instance, offset, value);
    }

    public final long getLong(final Object instance, final long offset) {
        return unsafe.getLong(instance, offset);
    }

    public final void putLong(final Object instance, final long offset, final long value) {
        unsafe.putLong(instance, offset, value);
    }

    /**
     * Offsets returned here are what the instance get and put methods expect for that field.
     */
    public final long objectFieldOffset(final Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public final Object getObject(Object instance, long offset) {
        return unsafe.getObject(instance, offset);
    }

    public final int getArrayBaseOffset(Class<?> classType) {
        return unsafe.arrayBaseOffset(classType);
    }

    public final void putObject(Object instance, long offset, Object value) {
        unsafe.putObject(instance, offset, value);
    }
}

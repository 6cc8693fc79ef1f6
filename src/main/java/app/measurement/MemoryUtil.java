/*
 * Loads Unsafe once, when the class initializes, and wraps it in an UnsafeMemoryAccessor. All
 * field and byte-array access goes through that accessor. Callers should check isAvailable first,
 * because ACCESS is null when loading fails.
 */
package app.measurement;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

/**
 * Direct field and array access through sun.misc.Unsafe, where the platform has it.
 */
public final class MemoryUtil {
    private static final Unsafe UNSAFE = loadUnsafe();
    private static final UnsafeAccess ACCESS = UNSAFE == null ? null : new UnsafeMemoryAccessor(UNSAFE);
    /**
     * Stays -1 when access is unavailable. Otherwise it is the byte offset of element 0 inside a
     * byte array.
     */
    private static final long BYTE_ARRAY_BASE_OFFSET = ACCESS == null ? -1 : ACCESS.getArrayBaseOffset(byte[].class);

    /**
     * Any failure while fetching Unsafe gives null instead of an exception, so class
     * initialization still succeeds on platforms without it.
     */
    private static Unsafe loadUnsafe() {
        try {
            return (Unsafe) AccessController.doPrivileged(new UnsafeAccessAction());
        } catch (PrivilegedActionException | RuntimeException e) {
            return null;
        }
    }

    public static boolean isAvailable() {
        return ACCESS != null;
    }

    public static Unsafe unsafe() {
        return UNSAFE;
    }

    public static <T> T allocateInstance(Class<T> type) {
        try {
            return (T) UNSAFE.allocateInstance(type);
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Object getObject(Object target, long offset) {
        return ACCESS.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        ACCESS.putObject(target, offset, value);
    }

    /**
     * The array index is added to the base offset. For example, a base of 16 and an index of 3
     * write at offset 19. No bounds check is done here.
     */
    public static void putByte(byte[] target, long index, byte value) {
        ACCESS.putByte(target, BYTE_ARRAY_BASE_OFFSET + index, value);
    }
}

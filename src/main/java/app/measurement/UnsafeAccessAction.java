/*
 * PrivilegedExceptionAction whose run scans the fields that Unsafe declares, makes each
 * accessible, reads its static value and returns the first value that is an Unsafe instance.
 */
package app.measurement;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {
    // Looks for the Unsafe instance among the fields declared by Unsafe itself.
    public static final Unsafe findUnsafe() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            // Access is forced before the read, since these fields are not public.
            field.setAccessible(true);
            Class<Unsafe> unsafeClass = Unsafe.class;
            Object value = field.get(null);
            if (unsafeClass.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }
        // Returns null when no field holds an Unsafe, and run passes that null on unchanged.
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return findUnsafe();
    }
}

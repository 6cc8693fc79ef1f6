/*
 * Supplier helpers. memoize returns suppliers that are already wrapped as they are, and otherwise
 * picks a serializing or a plain memoizing wrapper depending on Serializable. ofInstance wraps a
 * fixed value, which may be null.
 */
package app.measurement;

import app.annotations.MaybeNull;
import java.io.Serializable;

public final class ValueWrappers {
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        if ((delegate instanceof MemoizingSupplier) || (delegate instanceof SerializingSupplier)) {
            return delegate;
        }
        if (delegate instanceof Serializable) {
            return new SerializingSupplier(delegate);
        }
        return new MemoizingSupplier(delegate);
    }

    public static <T> Supplier<T> ofInstance(@MaybeNull T instance) {
        return new InstanceSupplier(instance);
    }
}

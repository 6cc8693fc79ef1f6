/*
 * Caches the first result of its delegate, computed once under double-checked locking.
 */
package app.measurement;

import java.io.Serializable;

/**
 * A memoizing supplier that stays serializable, for a serializable delegate.
 */
public final class SerializingSupplier<T> implements Supplier<T>, Serializable {
    private final Supplier<T> delegate;
    /**
     * Volatile and written after value, so a thread that reads true also sees the value; being
     * transient, it is false after deserialization and the delegate runs again.
     */
    private transient volatile boolean initialized;
    private transient T value;

    public SerializingSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        // A null result is cached too; an exception from the delegate leaves initialized false, so
        // the next get retries.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
            }
        }
        return value;
    }
}

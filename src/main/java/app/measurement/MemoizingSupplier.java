/*
 * Lazily computes one value from a delegate using double-checked locking, and caches it.
 */
package app.measurement;

/**
 * Asks its delegate once, on the first get, and keeps the answer.
 */
public final class MemoizingSupplier<T> implements Supplier<T> {
    private volatile Supplier<T> delegate;
    private volatile boolean initialized;
    private T value;

    public MemoizingSupplier(Supplier<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T get() {
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    value = delegate.get();
                    // The volatile write comes after value is stored, which publishes value to
                    // every thread that later sees initialized as true. If delegate.get throws,
                    // this line never runs and a later get tries again.
                    initialized = true;
                    delegate = null;
                }
            }
        }
        return value;
    }
}

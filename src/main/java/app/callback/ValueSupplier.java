/*
 * A single-method source of a T value, handed to ValueCallback.onReady.
 */
package app.callback;

public interface ValueSupplier<T> {
    T get();
}

/*
 * A source of values read through get; SerializingSupplier wraps one to cache its result.
 */
package app.measurement;

public interface Supplier<T> {
    T get();
}

package app.measurement2;

/**
 * Loads one flag's value; CachedValue keeps what it returns.
 */
public interface Supplier<T> {
    T get();
}

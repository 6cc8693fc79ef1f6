package app.measurement2;

/**
 * A flag as its callers hold it; CachedValue is the one implementation.
 */
public interface ConfigFlag<T> {
}

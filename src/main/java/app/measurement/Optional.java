package app.measurement;

/**
 * A value that may be absent.
 */
public abstract class Optional<T> {
    public abstract boolean isPresent();

    public abstract T get();
}

package app.measurement;

/**
 * The outcome of an asynchronous load.
 */
public final class Result<T> {
}

package app.measurement;

/**
 * What an asynchronous load of a context provider yields.
 */
public final class Payload {
}

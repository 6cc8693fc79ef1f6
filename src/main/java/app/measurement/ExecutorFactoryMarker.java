package app.measurement;

/**
 * Selects the ExecutorFactory constructor that ExecutorHolder calls.
 */
public final class ExecutorFactoryMarker {
}

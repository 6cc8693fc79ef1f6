/*
 * Adapts a Callable that yields a String to the superclass's get method; any exception thrown by
 * the call comes back wrapped in a RuntimeException.
 */
package api;

import java.util.concurrent.Callable;

public final class CallableValue extends AnalyticsHelper {
    private final Callable<String> callable;

    private CallableValue(Callable<String> callable) {
        super(false, null, null);
        this.callable = callable;
    }

    @Override
    public final String get() {
        try {
            return this.callable.call();
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The marker is ignored; it only lets callers reach the private constructor.
     */
    public CallableValue(Callable callable, UnusedMarker unused) {
        this(callable);
    }
}

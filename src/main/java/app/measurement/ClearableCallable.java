package app.measurement;

/**
 * A call that CallingIdentityRunner may retry with the calling identity cleared.
 */
public interface ClearableCallable<V> {
    V run();
}

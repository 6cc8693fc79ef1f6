/*
 * Pending result that also exposes its result directly and reports whether it is ready.
 */
package api2;

public abstract class ResultHolder<R extends Result> extends PendingResult<R> {
    public abstract R getResult();

    public abstract boolean isReady();
}

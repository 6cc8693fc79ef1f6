package tasks;

/**
 * Work run with a task's result once it succeeds; it returns the task to wait for next.
 */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}

package tasks;

/**
 * Work run once a task completes, whatever its outcome; it receives the completed task.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}

package tasks;

/**
 * Told the result when a task succeeds.
 */
public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}

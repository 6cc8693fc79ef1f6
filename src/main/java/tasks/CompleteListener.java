package tasks;

import androidx.annotation.NonNull;

/**
 * Listener called when Task is complete.
 * @param <TResult> The type of the success result of the task.
 */
public interface CompleteListener<TResult> {
    /**
     * @param task {@link Task} representing asynchronous operation.
     */
    void onComplete(@NonNull Task<TResult> task);
}

package tasks;

import annotation.NonNull;

/**
 * A task listener and dispatcher, depending on a completion event.
 *
 * See {@link CompletionDispatcher} and {@link ContinuationTask}
 */
public interface ListenerRegistration<TResult> {

    /**
     * Remove the listening callback.
     */
    public abstract void cancel();

    /**
     * Start the listener's callback for the given task, if the condition it is
     * listening to is met.
     *
     * @param task The task in question to trigger callbacks for (maybe).
     */
    public abstract void dispatch(@NonNull final Task<TResult> task);
}

package tasks;

import java.util.concurrent.Executor;

/**
 * A continueWith registration: once the source task completes, runs the continuation on the
 * executor and sets its outcome on the returned task (see CompletionRunnable).
 */
public final class ContinuationHolder<TResult, TContinuationResult> implements ListenerRegistration<TResult> {
    private final Executor executor;
    private final Continuation<TResult, TContinuationResult> continuation;
    private final TaskImpl<TContinuationResult> task;

    public ContinuationHolder(Executor executor, Continuation<TResult, TContinuationResult> continuation,
                              TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    public static TaskImpl getTask(ContinuationHolder holder) {
        return holder.task;
    }

    public static Continuation getContinuation(ContinuationHolder holder) {
        return holder.continuation;
    }

    /** This registration has no way to be removed. */
    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispatch(Task<TResult> task) {
        executor.execute(new CompletionRunnable(this, task));
    }
}

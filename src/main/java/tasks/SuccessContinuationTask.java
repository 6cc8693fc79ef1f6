package tasks;

import java.util.concurrent.Executor;

/**
 * An onSuccessTask registration: once the source task succeeds, runs the continuation on the
 * executor with its result and forwards the outcome of the task it returns to the result task. A
 * failed or canceled source fails or cancels the result task without running the continuation.
 */
public final class SuccessContinuationTask<TResult, TContinuationResult> implements OnCanceledListener,
        FailureListener, SuccessListener<TContinuationResult>, ListenerRegistration<TResult> {
    private final Executor executor;
    private final SuccessContinuation<TResult, TContinuationResult> continuation;
    private final TaskImpl<TContinuationResult> resultSource;

    public SuccessContinuationTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation,
                                   TaskImpl<TContinuationResult> resultSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = resultSource;
    }

    /** This registration has no way to be removed. */
    @Override
    public void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void dispatch(final Task<TResult> task) {
        executor.execute(() -> {
            Task<TContinuationResult> next;
            try {
                next = continuation.then(task.getResult());
            } catch (TaskRuntimeException e) {
                // A failed source: the result task fails with the source's own exception.
                resultSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                return;
            } catch (java.util.concurrent.CancellationException e) {
                resultSource.trySetCanceled();
                return;
            } catch (Exception e) {
                resultSource.setException(e);
                return;
            }
            if (next == null) {
                onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            Executor direct = TaskExecutors.DIRECT_EXECUTOR;
            next.addOnSuccessListener(direct, this);
            next.addOnFailureListener(direct, this);
            next.addOnCanceledListener(direct, this);
        });
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        resultSource.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        resultSource.setException(exception);
    }

    @Override
    public void onCanceled() {
        resultSource.trySetCanceled();
    }
}

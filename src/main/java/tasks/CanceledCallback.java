package tasks;

import java.util.concurrent.Executor;

/**
 * The registration of a FailureListener: tells it the exception once the task fails (not when it
 * succeeds or is canceled), unless the registration was canceled first.
 */
public final class CanceledCallback<TResult> implements ListenerRegistration<TResult> {
    private final Object lock = new Object();
    private FailureListener listener;
    private final Executor executor;

    public CanceledCallback(Executor executor, FailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public void dispatch(final Task<TResult> task) {
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(() -> {
            // Checked again under the lock: cancel() may have run before the executor did.
            synchronized (lock) {
                if (listener != null) {
                    listener.onFailure(task.getException());
                }
            }
        });
    }
}

package tasks;

import annotation.NonNull;
import concurrent.GuardedBy;
import java.util.concurrent.Executor;

/**
 * This continuation runs a {@link Continuation} returning a {@link Task} once the source task
 * completes, and forwards the outcome of the returned task to the {@link #resultSource}.
 */
public final class ContinuationTask<TResult, TContinuationResult> implements OnCanceledListener,
		FailureListener, SuccessListener<TContinuationResult>, ListenerRegistration<TResult> {
	private final Executor executor;
	private final Continuation<TResult, Task<TContinuationResult>> continuation;
	private final TaskImpl<TContinuationResult> resultSource;

	/**
	 * Create continuation task to start the resulting task when the source task has completed.
	 *
	 * @param executor Executor for the continuation to run on after a source task has completed.
	 * @param continuation The continuation to start.
	 * @param resultSource The completion source to trigger once the resulting task of the
	 *                     continuation has completed.
	 */
	public ContinuationTask(@NonNull final Executor executor,
	                        @NonNull final Continuation<TResult, Task<TContinuationResult>> continuation,
	                        @NonNull final TaskImpl<TContinuationResult> resultSource) {
		this.executor = executor;
		this.continuation = continuation;
		this.resultSource = resultSource;
	}

	public static TaskImpl getResultSource(ContinuationTask continuationTask) {
		return continuationTask.resultSource;
	}

	public static Continuation getContinuation(ContinuationTask continuationTask) {
		return continuationTask.continuation;
	}

	/**
	 * This registration has no way to be removed.
	 */
	@Override
	public final void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Set this task's source to complete.
	 *
	 * @param result Result of the task returned by the continuation
	 */
	@Override
	public final void onSuccess(final TContinuationResult result) {
		// The result of the task returned by the continuation becomes the result of resultSource.
		resultSource.setResult(result);
	}

	/**
	 * Transit this task's source to canceled.
	 */
	@Override
	public final void onCanceled() {
		// The continuation's returned task was canceled, so resultSource is canceled too.
		resultSource.trySetCanceled();
	}

	/**
	 * Run the continuation on the executor with the given completed `task`.
	 *
	 * @param task The task to start the continuation on.
	 */
	@Override
	public final void dispatch(@NonNull final Task<TResult> task) {
		// The continuation runs for any completion state of the source task and must inspect it
		// itself. Its returned task's outcome comes back through onSuccess, onCanceled or
		// onFailure.
		executor.execute(new ContinuationRunnable(this, task));
	}

	@Override
	public final void onFailure(@NonNull final Exception exception) {
		// Called when the returned task failed or when the continuation returned null.
		resultSource.setException(exception);
	}
}

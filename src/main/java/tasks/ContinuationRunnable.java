package tasks;

import java.util.concurrent.Executor;

/**
 * On completion of the source {@code task} start the continuation and forward the outcome of
 * the task it returns to {@link #owner}.
 */
public final class ContinuationRunnable implements Runnable {
	private final ContinuationTask owner;
	private final Task task;

	/**
	 * Create closure to start the continuation on the completed `task`.
	 *
	 * @param owner The {@link ContinuationTask} owning this runnable.
	 * @param task The task to pass to `owner`'s continuation.
	 */
	public ContinuationRunnable(ContinuationTask owner, Task task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		Task thatTask;
		try {
			thatTask = (Task) ContinuationTask.getContinuation(owner).then(task);
		} catch (TaskRuntimeException e) {
			// A TaskRuntimeException is unwrapped to its Exception cause. A null or non-Exception
			// cause keeps the wrapper.
			if (e.getCause() instanceof Exception) {
				ContinuationTask.getResultSource(owner).setException((Exception) e.getCause());
			} else {
				ContinuationTask.getResultSource(owner).setException(e);
			}
			return;
		} catch (final Exception e) {
			ContinuationTask.getResultSource(owner).setException(e);
			return;
		}
		// A null return fails resultSource with a NullPointerException instead of leaving it
		// pending.
		if (thatTask == null) {
			owner.onFailure(new NullPointerException("Continuation returned null"));
			return;
		}
		// The direct executor forwards the returned task's outcome on the thread that completes
		// it, with no second executor hop.
		Executor ex = TaskExecutors.DIRECT_EXECUTOR;
		thatTask.addOnSuccessListener(ex, owner);
		thatTask.addOnCanceledListener(ex, owner);
		thatTask.addOnFailureListener(ex, owner);
	}
}

package tasks;

/**
 * Closure for {@link ContinuationHolder} that transitions its {@link Task} to the outcome of
 * its {@link Continuation} applied to the given task.
 */
public final class CompletionRunnable implements Runnable {
	private final ContinuationHolder owner;
	private final Task task;

	/**
	 * Create closure that transitions the owner's task to the result of its continuation.
	 *
	 * @param owner The holder of the continuation and the task to transition.
	 * @param task The task passed to the continuation.
	 */
	public CompletionRunnable(final ContinuationHolder owner, final Task task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		// A canceled source cancels the owner's task without calling the continuation.
		if (task.isCanceled()) {
			ContinuationHolder.getTask(owner).trySetCanceled();
			return;
		}
		Object result;
		try {
			result = ContinuationHolder.getContinuation(owner).then(task);
		} catch (TaskRuntimeException e) {
			// A TaskRuntimeException is unwrapped so the owner's task fails with its cause. If the
			// cause is null or not an Exception (an Error, say), the wrapper itself is stored.
			if (e.getCause() instanceof Exception) {
				ContinuationHolder.getTask(owner).setException((Exception) e.getCause());
			} else {
				ContinuationHolder.getTask(owner).setException(e);
			}
			return;
		} catch (final Exception e) {
			ContinuationHolder.getTask(owner).setException(e);
			return;
		}
		ContinuationHolder.getTask(owner).setResult(result);
	}
}

package tasks;

/**
 * Pass the {@link Task#getResult()} of a successful task to the {@link #owner}'s
 * {@link SuccessListener}.
 *
 * See {@link CompletionDispatcher}
 */
public final class CompletionDispatchRunnable implements Runnable {
	private final CompletionDispatcher owner;
	private final Task task;

	/**
	 * Create runnable for a successful {@link Task} to pass its `result` to its {@link #owner}'s
	 * {@link SuccessListener}.
	 *
	 * @param owner The closure of the runnable.
	 * @param task The task with the result for the {@link SuccessListener} to receive.
	 */
	public CompletionDispatchRunnable(final CompletionDispatcher owner, final Task task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void run() {
		// onSuccess runs while the lock is held, so cancel() waits for a running callback. A
		// listener cleared before this point is skipped.
		synchronized (CompletionDispatcher.getLock(owner)) {
			if (CompletionDispatcher.getListener(owner) != null) {
				CompletionDispatcher.getListener(owner).onSuccess(task.getResult());
			}
		}
	}
}

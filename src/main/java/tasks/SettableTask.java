package tasks;

import annotation.NonNull;

/**
 * An {@link AbstractTask} to settle with {@link SettableTask#complete()}.
 *
 * See {@link AbstractTask}
 */
public final class SettableTask extends AbstractTask {
	private final TaskImpl<Void> taskSource;

	/**
	 * Create a new {@link AbstractTask} that is done once {@link #complete()} is called.
	 */
	public SettableTask() {
		taskSource = new TaskImpl<>();
	}

	/**
	 * @return The current completion state of this task.
	 */
	@Override
	public final boolean isDone() {
		return taskSource.isComplete();
	}

	/**
	 * Complete this task.
	 */
	public final void complete() {
		// Completion carries a null result.
		taskSource.trySetResult(null);
	}

	@Override
	public final AbstractTask addListener(@NonNull Action listener) {
		// The source is only completed with a result, so a success listener covers every way this
		// task settles.
		taskSource.addOnSuccessListener(new DelegatingListener(this, listener));
		return this;
	}
}

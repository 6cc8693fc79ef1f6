package tasks;

/**
 * Interface to be notified on cancellation of a {@link Task}.
 */
public interface OnCanceledListener {

	/**
	 * Called when the task is canceled.
	 */
	public abstract void onCanceled();
}

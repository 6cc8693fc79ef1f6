package tasks;

/**
 * Notify the {@link OnCanceledListener} of a {@link CanceledDispatcher}, if it is still
 * registered.
 *
 * See {@link CanceledDispatcher}
 */
public final class CanceledRunnable implements Runnable {
	private final CanceledDispatcher dispatcher;

	/**
	 * @param dispatcher Hold owner and closure of runnable.
	 */
	public CanceledRunnable(final CanceledDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	@Override
	public final void run() {
		// onCanceled runs while the lock is held, so cancel() waits for a running callback. A
		// listener cleared earlier is skipped.
		synchronized (CanceledDispatcher.getLock(dispatcher)) {
			if (CanceledDispatcher.getListener(dispatcher) != null) {
				CanceledDispatcher.getListener(dispatcher).onCanceled();
			}
		}
	}
}

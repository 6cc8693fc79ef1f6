package tasks;

import annotation.NonNull;
import concurrent.GuardedBy;
import java.util.concurrent.Executor;

/**
 * A listener registration and dispatcher for {@link #listener}.
 */
public final class CanceledDispatcher<TResult> implements ListenerRegistration<TResult> {
	private final Object lock = new Object();
	@GuardedBy("mLock")
	private OnCanceledListener listener;
	private final Executor executor;

	/**
	 * Create task listener dispatcher.
	 *
	 * @param executor The executor to run the listener's dispatcher on.
	 * @param listener The callback to run on the canceled {@link Task}.
	 */
	public CanceledDispatcher(@NonNull final Executor executor,
	                          @NonNull final OnCanceledListener listener) {
		this.executor = executor;
		this.listener = listener;
	}

	public static Object getLock(CanceledDispatcher dispatcher) {
		return dispatcher.lock;
	}

	public static OnCanceledListener getListener(CanceledDispatcher dispatcher) {
		return dispatcher.listener;
	}

	@Override
	public final void cancel() {
		synchronized (lock) {
			listener = null;
		}
	}

	@Override
	public final void dispatch(@NonNull final Task task) {
		// Only a canceled task reaches the listener.
		if (!task.isCanceled()) {
			return;
		}
		// This check only avoids queuing needless work. cancel() may run before the executor does,
		// so CanceledRunnable checks again under the lock.
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new CanceledRunnable(this));
	}
}

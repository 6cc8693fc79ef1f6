package tasks;

import annotation.NonNull;
import concurrent.GuardedBy;
import java.util.concurrent.Executor;

/**
 * Hold a completion event listener and its executor.
 */
public final class ListenerHolder<TResult> implements ListenerRegistration<TResult> {
	private final Object lock = new Object();
	@GuardedBy("mLock")
	private CompleteListener<TResult> listener;
	private final Executor executor;

	/**
	 * Create dispatcher registration listening to the completion of a {@link Task}.
	 * Responsible for guarding and removing completion callback.
	 *
	 * @param executor The executor to run the callback on.
	 * @param listener Listener for the completion event that will be dispatched.
	 */
	public ListenerHolder(@NonNull Executor executor,
	                      @NonNull CompleteListener<TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}

	public static Object getLock(ListenerHolder holder) {
		return holder.lock;
	}

	public static CompleteListener getListener(ListenerHolder holder) {
		return holder.listener;
	}

	/**
	 * Remove guarded listener.
	 */
	@Override
	public final void cancel() {
		// Once cleared, later dispatch calls queue nothing.
		synchronized (lock) {
			listener = null;
		}
	}

	/**
	 * Dispatch registered listener on the executor, passing the `task` to the listener.
	 *
	 * @param task The task to send to the listener.
	 */
	@Override
	public final void dispatch(@NonNull final Task<TResult> task) {
		// No task state is checked, so the listener fires on success, failure or cancellation. The
		// executor is called outside the lock.
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new ListenerDispatchRunnable(this, task));
	}
}

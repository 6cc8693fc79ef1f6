package tasks;

import annotation.NonNull;
import concurrent.GuardedBy;
import java.util.concurrent.Executor;

/**
 * A listener registration for a {@link SuccessListener}.
 */
public final class CompletionDispatcher<TResult> implements ListenerRegistration<TResult> {
	private final Object lock = new Object();
	@GuardedBy("mLock")
	private SuccessListener<? super TResult> listener;
	private final Executor executor;

	/**
	 * Create dispatcher registration listening to the success of a {@link Task}.
	 *
	 * @param executor The executor to run the callback on.
	 * @param listener Listener for the success event that will be dispatched.
	 */
	public CompletionDispatcher(@NonNull final Executor executor,
	                            @NonNull final SuccessListener<? super TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}

	public static Object getLock(CompletionDispatcher dispatcher) {
		return dispatcher.lock;
	}

	public static SuccessListener getListener(CompletionDispatcher dispatcher) {
		return dispatcher.listener;
	}

	@Override
	public final void cancel() {
		synchronized (lock) {
			listener = null;
		}
	}

	@Override
	public final void dispatch(@NonNull final Task<TResult> task) {
		// Only a successful task reaches the listener. Failed and canceled tasks are ignored here.
		if (!task.isSuccessful()) {
			return;
		}
		// This check only avoids queuing needless work. cancel() may still run before the executor
		// does, so CompletionDispatchRunnable checks again under the lock.
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new CompletionDispatchRunnable(this, task));
	}
}

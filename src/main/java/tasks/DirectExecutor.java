package tasks;

import annotation.NonNull;
import java.util.concurrent.Executor;

/**
 * Executor which runs things in the calling thread.
 */
public final class DirectExecutor implements Executor {

	/**
	 * Execute the runnable on the calling thread
	 *
	 * @param runnable The runnable to execute
	 */
	@Override
	public final void execute(@NonNull final Runnable runnable) {
		// Runs synchronously, so an exception from the runnable reaches the caller of execute.
		runnable.run();
	}
}

package tasks;

import annotation.NonNull;
import app.common.Preconditions;
import concurrent.GuardedBy;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Static functions based on {@link Task}s.
 *
 * See {@link Task}
 */
public final class Tasks {
	private Tasks() {
	}

	public static <TResult> TResult await(@NonNull final Task<TResult> task,
	                                      final long timeout,
	                                      @NonNull final TimeUnit unit) throws ExecutionException,
			InterruptedException, TimeoutException {
		Preconditions.checkNotMainThreadDefault();
		Preconditions.checkNotNullWithMessage(task, "Task must not be null");
		Preconditions.checkNotNullWithMessage(unit, "TimeUnit must not be null");
		// A task that has already completed returns or throws at once, with no listeners and no
		// latch.
		if (task.isComplete()) {
			return getCompletedResult(task);
		}
		BlockingListener listener = new BlockingListener();
		addCompletionListeners(task, listener);
		// False means the timeout passed before any completion event. The task may still complete
		// afterwards.
		if (!listener.await(timeout, unit)) {
			throw new TimeoutException("Timed out waiting for Task");
		}
		// The latch opened on a completion event, so the task's final state is visible here.
		return getCompletedResult(task);
	}

	public static <TResult> TResult await(@NonNull final Task<TResult> task)
			throws ExecutionException, InterruptedException {
		Preconditions.checkNotMainThreadDefault();
		Preconditions.checkNotNullWithMessage(task, "Task must not be null");
		if (task.isComplete()) {
			return getCompletedResult(task);
		}
		BlockingListener listener = new BlockingListener();
		addCompletionListeners(task, listener);
		listener.await();
		return getCompletedResult(task);
	}

	public static <TResult> Task<TResult> call(@NonNull final Callable<TResult> callback) {
		return callOnExecutor(TaskExecutors.BACKGROUND_EXECUTOR, callback);
	}

	public static <TResult> Task<TResult> forResult(final TResult result) {
		TaskImpl<TResult> task = new TaskImpl<>();
		task.setResult(result);
		return task;
	}

	public static <TResult> Task<TResult> callOnExecutor(@NonNull Executor executor,
	                                                     @NonNull Callable<TResult> callback) {
		Preconditions.checkNotNullWithMessage(executor, "Executor must not be null");
		Preconditions.checkNotNullWithMessage(callback, "Callback must not be null");
		TaskImpl<TResult> resultSource = new TaskImpl<TResult>();
		executor.execute(new CallableRunnable(resultSource, callback));
		return resultSource;
	}

	public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
		// An empty collection yields a task that has already succeeded with a null result.
		if (tasks.isEmpty()) {
			return forResult(null);
		}
		// Every element is checked before any listener is added, so a null element fails with no
		// registrations made.
		for (Task<?> task : tasks) {
			Objects.requireNonNull(task, "null tasks are not accepted");
		}
		TaskImpl<Void> whenAllSource = new TaskImpl<>();
		// Each listed entry adds one count to the total. A task listed twice is registered twice,
		// so the totals still match.
		AllTasksCounter listener = new AllTasksCounter(tasks.size(), whenAllSource);
		for (Task<?> task : tasks) {
			addCompletionListeners(task, listener);
		}
		return whenAllSource;
	}

	public static Task<Void> whenAll(Task<?>... tasks) {
		if (tasks.length == 0) {
			return forResult(null);
		}
		return whenAll(Arrays.asList(tasks));
	}

	public static <TResult> Task<TResult> forCanceled() {
		TaskImpl<TResult> task = new TaskImpl<>();
		task.trySetCanceled();
		return task;
	}

	public static <TResult> Task<TResult> forException(@NonNull final Exception exception) {
		TaskImpl<TResult> task = new TaskImpl<>();
		task.setException(exception);
		return task;
	}

	/**
	 * Success is checked first, then cancellation. A canceled task throws CancellationException
	 * rather than ExecutionException.
	 */
	private static <TResult> TResult getCompletedResult(Task<TResult> task)
			throws ExecutionException {
		if (task.isSuccessful()) {
			return task.getResult();
		}
		if (task.isCanceled()) {
			throw new CancellationException("Task is already canceled");
		}
		throw new ExecutionException(task.getException());
	}


	/**
	 * Listener for every completion event of a {@link Task}: success, cancellation and failure.
	 */
	public interface TaskListener extends OnCanceledListener, FailureListener,
			SuccessListener<Object> {
	}

	/**
	 * Create a {@link Task} that completes with the list of the given tasks once all tasks in
	 * the collection have completed.
	 *
	 * @param tasks Set of tasks to await.
	 * @return Future representing the completion of all tasks.
	 */
	public static Task<List<Task<?>>> whenAllTasks(
			Collection<? extends Task<?>> tasks) {
		return whenAll(tasks).continueWithTask(new ListCallable(tasks));
	}

	/**
	 * Create a {@link Task} that completes with the list of the given tasks once all tasks
	 * have completed.
	 *
	 * @param tasks Set of tasks to await.
	 * @return Future representing the completion of all tasks.
	 */
	public static Task<List<Task<?>>> whenAllTasks(Task<?>... tasks) {
		return whenAllTasks(Arrays.asList(tasks));
	}

	/**
	 * Create a future representing a {@link Task} to complete when all tasks in the
	 * collection have completed.
	 *
	 * @param tasks Set of tasks to await.
	 * @param <TResult> Result value of task types.
	 * @return Future representing the completion of all tasks.
	 */
	public static <TResult> Task<List<TResult>> whenAllResults(Collection<? extends Task<?>> tasks) {
		return whenAll(tasks).continueWith(new ResultListContinuation(tasks));
	}

	/**
	 * Create a future representing a {@link Task} to complete when all tasks in the
	 * collection have completed.
	 *
	 * @param tasks Set of tasks to await.
	 * @param <TResult> Result value of task types.
	 * @return Future representing the completion of all tasks.
	 */
	public static <TResult> Task<List<TResult>> whenAllResults(Task<?>... tasks) {
		return whenAllResults(Arrays.asList(tasks));
	}

	/**
	 * Register {@link Task#addOnSuccessListener}, {@link Task#addOnCanceledListener} and
	 * {@link Task#addOnFailureListener} callbacks.
	 *
	 * @param task The task to add completion event listeners to.
	 * @param listener The listener to add to the `task`.
	 */
	private static void addCompletionListeners(Task<?> task, TaskListener listener) {
		// The listener runs on the completing thread, and exactly one of the three callbacks fires
		// per completion.
		Executor ex = TaskExecutors.DIRECT_EXECUTOR;
		task.addOnSuccessListener(ex, listener);
		task.addOnCanceledListener(ex, listener);
		task.addOnFailureListener(ex, listener);
	}

	/**
	 * Listener to block a thread on a {@link Task}. This listener decrements its `latch`
	 * once the task is canceled, has failed or has succeeded.
	 *
	 * See {@link Tasks#await(Task)} and {@link Tasks#await(Task, long, TimeUnit)}
	 */
	public static final class BlockingListener implements TaskListener {
		/**
		 * With a count of 1, the first completion event releases every waiting thread.
		 */
		private final CountDownLatch latch;

		private BlockingListener() {
			latch = new CountDownLatch(1);
		}

		@Override
		public final void onFailure(@NonNull Exception exception) {
			latch.countDown();
		}

		@Override
		public final void onSuccess(Object result) {
			latch.countDown();
		}

		@Override
		public final void onCanceled() {
			latch.countDown();
		}

		public final boolean await(long timeout, TimeUnit unit) throws InterruptedException {
			return latch.await(timeout, unit);
		}

		public final void await() throws InterruptedException {
			latch.await();
		}
	}

	/**
	 * Listener for counting all completed tasks.
	 *
	 * See {@link Tasks#whenAll(Collection)}
	 */
	public static final class AllTasksCounter implements TaskListener {
		/**
		 * backupCount counts failures and backoutCount counts cancellations. Each is updated only
		 * under lock.
		 */
		private final Object lock = new Object();
		private final int totalCount;
		@GuardedBy("mLock")
		private int successCount;
		@GuardedBy("mLock")
		private int backupCount;
		@GuardedBy("mLock")
		private int backoutCount;
		@GuardedBy("mLock")
		private Exception exception;
		@GuardedBy("mLock")
		private boolean hasCanceled;
		private final TaskImpl<Void> source;

		/**
		 * Create a task counter for the 'when all'-future.
		 *
		 * @param totalCount Count of all tasks.
		 * @param source The future to complete when all tasks have completed.
		 */
		public AllTasksCounter(int totalCount,
		                       TaskImpl<Void> source) {
			this.totalCount = totalCount;
			this.source = source;
		}

		/**
		 * The caller must hold lock. source settles once the three counts sum to totalCount.
		 * Failure outranks cancellation. Example: 3 tasks, one failed, one canceled, one succeeded
		 * gives "1 out of 3 underlying tasks failed".
		 */
		@GuardedBy("mLock")
		private final void checkCompletion() {
			if (successCount + backupCount + backoutCount != totalCount) {
				return;
			}
			if (exception != null) {
				source.setException(new ExecutionException(
						backupCount + " out of " + totalCount + " underlying tasks failed",
						exception));
			} else if (hasCanceled) {
				source.trySetCanceled();
			} else {
				source.setResult((Void) null);
			}
		}

		@Override
		public void onCanceled() {
			synchronized (lock) {
				++backoutCount;
				hasCanceled = true;
				checkCompletion();
			}
		}

		@Override
		public void onSuccess(Object result) {
			synchronized (lock) {
				++successCount;
				checkCompletion();
			}
		}

		@Override
		public void onFailure(@NonNull Exception exception) {
			synchronized (lock) {
				++backupCount;
				// Only the most recent failure is kept as the cause. Earlier ones are replaced.
				this.exception = exception;
				checkCompletion();
			}
		}
	}
}

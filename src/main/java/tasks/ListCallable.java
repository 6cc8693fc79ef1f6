package tasks;

import annotation.NonNull;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapt `Collection` of tasks to a new `Task` of all tasks for {@link Tasks#whenAllTasks(Collection)}.
 *
 * See {@link Tasks#whenAllTasks(Collection)}
 */
public final class ListCallable implements Continuation<Void, Task<List<Task<?>>>> {
	private final Collection collection;

	/**
	 * @param col The collection of tasks to collect after completion.
	 */
	public ListCallable(final Collection col) {
		collection = col;
	}

	@Override
	public final Task<List<Task<?>>> then(@NonNull final Task<Void> unusedResult) throws Exception {
		// The copy keeps the collection's iteration order, so later changes to the collection
		// don't alter the result.
		List<Task<?>> tasks = new ArrayList<>();
		tasks.addAll(collection);
		return Tasks.forResult(tasks);
	}
}

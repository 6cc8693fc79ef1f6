package tasks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * For Tasks.whenAllResults: the results of the given tasks, in their order. A failed task fails
 * the list with its exception (getResult throws).
 */
public final class ResultListContinuation<TResult> implements Continuation<Void, List<TResult>> {
    private final Collection<? extends Task<?>> tasks;

    public ResultListContinuation(Collection<? extends Task<?>> tasks) {
        this.tasks = tasks;
    }

    @Override
    public List<TResult> then(Task<Void> task) {
        List<TResult> results = new ArrayList<>();
        for (Task<?> each : tasks) {
            results.add((TResult) each.getResult());
        }
        return results;
    }
}

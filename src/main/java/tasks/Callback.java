package tasks;

/**
 * The producer's side of a Task: it sets the outcome of the task that getTask returns.
 */
public class Callback<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    public boolean trySetResult(TResult result) {
        return task.trySetResult(result);
    }

    public boolean trySetException(Exception exception) {
        return task.trySetException(exception);
    }

    public boolean trySetCanceled() {
        return task.trySetCanceled();
    }
}

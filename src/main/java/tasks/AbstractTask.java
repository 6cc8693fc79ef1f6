package tasks;

/**
 * A task with no result that is either pending or done; actions added run once it is done.
 */
public abstract class AbstractTask {
    public abstract boolean isDone();

    public abstract AbstractTask addListener(Action action);
}

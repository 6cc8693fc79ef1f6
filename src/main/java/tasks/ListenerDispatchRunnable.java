package tasks;

/**
 * Tells a ListenerHolder's CompleteListener that the task completed, if it is still registered.
 */
public final class ListenerDispatchRunnable implements Runnable {
    private final ListenerHolder holder;
    private final Task task;

    public ListenerDispatchRunnable(ListenerHolder holder, Task task) {
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (ListenerHolder.getLock(holder)) {
            if (ListenerHolder.getListener(holder) != null) {
                ListenerHolder.getListener(holder).onComplete(task);
            }
        }
    }
}

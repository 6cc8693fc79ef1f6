/*
 * Runnable that calls ApiInstance.dispatchPendingFor for one given instance on whichever thread
 * runs it.
 */
package api.internal;

public final class TaskRunnable
        implements Runnable {

    public TaskRunnable(ApiManager.ApiInstance instance) {
        task = instance;
    }

    @Override
    public final void run() {
        ApiManager.ApiInstance.dispatchPendingFor(task);
    }

    private final ApiManager.ApiInstance task;
}

/*
 * Body posted by DelayedTask: while Storage reports full it re-enqueues itself on the config and
 * returns; otherwise it clears the timer's schedule mark and calls fire only if the mark was set.
 */
package app.measurement2;

public final class TaskRunnable implements Runnable {
    public final DelayedTask timer;
    public final AppComponents service;

    @Override
    public final void run() {
        service.getDispatcher();
        if (Storage.isStorageFull()) {
            service.getConfig().enqueue(this);
            return;
        }
        boolean wasScheduled = timer.isScheduled();
        DelayedTask.clearLastTime(timer, 0);
        if (wasScheduled) {
            timer.fire();
        }
    }

    public TaskRunnable(DelayedTask timer, AppComponents service) {
        this.timer = timer;
        this.service = service;
    }
}

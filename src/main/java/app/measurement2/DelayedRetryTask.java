/*
 * Runs once the handler delay has passed. It then hands itself, carrying the scheduler, its
 * creation time and the given delay value, to a BackgroundTransitionRunnable on the config
 * executor.
 */
package app.measurement2;

public final class DelayedRetryTask implements java.lang.Runnable {
    public final DelayedTaskScheduler scheduler;
    public final long late;
    public final long startTime;

    public DelayedRetryTask(DelayedTaskScheduler scheduler, long startTime, long late) {
        this.scheduler = scheduler;
        this.startTime = startTime;
        this.late = late;
    }

    @Override
    public final void run() {
        this.scheduler.owner.appMeasurement.getConfig().execute(new BackgroundTransitionRunnable(this));
    }
}

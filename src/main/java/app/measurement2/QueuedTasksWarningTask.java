/*
 * A delayed task that, when it fires, logs an error saying that tasks have been waiting in the
 * queue for a long time.
 */
package app.measurement2;

public final class QueuedTasksWarningTask extends DelayedTask {
    public final MeasurementServiceClient2 client;

    public QueuedTasksWarningTask(MeasurementServiceClient2 client, AppComponents appComponents) {
        super(appComponents);
        this.client = client;
    }

    /**
     * The task to run when it fires.
     */
    @Override
    public final void fire() {
        this.client.appMeasurement.getStorage().getErrorLogger().log("Tasks have been queued for a long time");
    }
}

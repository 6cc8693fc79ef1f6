/*
 * Delayed task that, when it fires, starts an upload through its controller.
 */
package app.measurement2;

public final class DelayedUploadTask extends DelayedTask {
    public final UploadController owner;

    public DelayedUploadTask(UploadController uploadController, AppComponents appComponents) {
        super(appComponents);
        this.owner = uploadController;
    }

    @Override
    public final void fire() {
        // The controller is prepared before its scheduler executes, and the debug line is logged
        // between the two steps.
        this.owner.prepare();
        this.owner.app.getLogger().getDebugLogger().debug("Starting upload from DelayedRunnable");
        this.owner.scheduler.execute();
    }
}

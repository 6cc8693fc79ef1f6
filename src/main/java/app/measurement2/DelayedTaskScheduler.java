/*
 * Keeps one pending DelayedRetryTask for a SessionTracker, posting it on the tracker's handler and
 * removing it from that handler on cancel.
 */
package app.measurement2;

public final class DelayedTaskScheduler {
    private DelayedRetryTask pendingTask;
    public final SessionTracker owner;

    public DelayedTaskScheduler(SessionTracker owner) {
        this.owner = owner;
    }

    @this_.p_2
    public final void cancelPending() {
        this.owner.ensureInitialized();
        if (pendingTask != null) {
            SessionTracker.getHandler(this.owner).removeCallbacks(pendingTask);
        }
        // Under this flag, cancelling also clears the persisted backgrounded state.
        if (this.owner.appMeasurement.getLifecycle().isFlagEnabled(null, Flags.BOOLEAN_FLAG)) {
            this.owner.appMeasurement.getSessionSettings().appBackgrounded.setValue(false);
        }
    }

    @this_.p_2
    public final void scheduleAfter(long delay) {
        // Overwriting the field drops the reference to any earlier task, so cancelPending can
        // remove only the most recent one from the handler.
        pendingTask = new DelayedRetryTask(this, this.owner.appMeasurement.getScheduler().currentTimeMillis(), delay);
        SessionTracker.getHandler(owner).postDelayed(pendingTask, 2000);
    }
}

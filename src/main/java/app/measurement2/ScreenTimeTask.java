package app.measurement2;

/**
 * Marks on the worker when a screen became active.
 */
public final class ScreenTimeTask implements Runnable {
    public final LifecycleTracker tracker;
    public final long timestamp;

    public ScreenTimeTask(LifecycleTracker tracker, long timestamp) {
        this.tracker = tracker;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        tracker.setLastTimestamp(timestamp);
    }
}

package app.measurement2;

/**
 * Forgets the last screen on the worker, so the next one is logged as new.
 */
public final class ResetScreenTask implements Runnable {
    public final ScreenTracker tracker;

    public ResetScreenTask(ScreenTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.lastScreen = null;
        ScreenTracker.clearPendingScreen(tracker, null);
    }
}

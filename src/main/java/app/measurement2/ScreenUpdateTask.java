/*
 * Defers a screen change to the worker thread, passing the new and previous screens, the time and
 * the force flag to ScreenTracker.trackScreen.
 */
package app.measurement2;

/**
 * Logs a screen change on the worker.
 */
public final class ScreenUpdateTask implements Runnable {
    public final ScreenTracker tracker;
    public final ConditionalProperty screen;
    public final ConditionalProperty previousScreen;
    public final long timestamp;
    public final boolean force;

    public ScreenUpdateTask(ScreenTracker tracker, ConditionalProperty screen, ConditionalProperty previousScreen, long timestamp, boolean force) {
        this.tracker = tracker;
        this.screen = screen;
        this.previousScreen = previousScreen;
        this.timestamp = timestamp;
        this.force = force;
    }

    @Override
    public final void run() {
        // The last argument is always null here.
        ScreenTracker.trackScreen(tracker, screen, previousScreen, timestamp, force, null);
    }
}

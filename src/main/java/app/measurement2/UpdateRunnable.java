/*
 * When run, copies ScreenTracker's pending screen into its lastScreen field, so that update can be
 * posted as a Runnable.
 */
package app.measurement2;

public final class UpdateRunnable implements Runnable {
    public final ScreenTracker owner;

    public UpdateRunnable(ScreenTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void run() {
        ScreenTracker tracker = owner;
        tracker.lastScreen = ScreenTracker.getPendingScreen(tracker);
    }
}

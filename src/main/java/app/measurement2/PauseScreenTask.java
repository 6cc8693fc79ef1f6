/*
 * Runs ScreenTracker.endScreen on the worker thread with the screen and the pause time captured
 * when the task was made; false is passed as the third argument for every pause.
 */
package app.measurement2;

/**
 * Ends the paused activity's screen on the worker.
 */
public final class PauseScreenTask implements Runnable {
    public final ScreenTracker tracker;
    public final ConditionalProperty screen;
    public final long timestamp;

    public PauseScreenTask(ScreenTracker tracker, ConditionalProperty screen, long timestamp) {
        this.tracker = tracker;
        this.screen = screen;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        ScreenTracker.endScreen(tracker, screen, false, timestamp);
    }
}

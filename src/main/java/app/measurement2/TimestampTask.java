/*
 * A Runnable that keeps a timestamp taken when it is built and passes it, with its SessionTracker,
 * to SessionTracker.onActivityPaused when run.
 */
package app.measurement2;

public final class TimestampTask implements Runnable {
    public final long timestamp;
    public final SessionTracker owner;

    public TimestampTask(SessionTracker sessionTracker, long timestamp) {
        owner = sessionTracker;
        this.timestamp = timestamp;
    }


    @Override
    public final void run() {
        SessionTracker.onActivityPaused(owner, timestamp);
    }
}

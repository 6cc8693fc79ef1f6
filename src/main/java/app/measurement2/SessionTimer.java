package app.measurement2;

import android.os.Bundle;

/**
 * Counts the engagement time (time in the foreground, on the elapsed-realtime clock) and has it
 * logged as the engine's own "_ae" event: when a screen that saw events is left, when the app goes
 * to the background, and every hour spent in the foreground. AppMeasurementImpl2 attaches the
 * time since lastTime as "_et" when it logs "_ae".
 */
public final class SessionTimer {
    private static final long FLUSH_INTERVAL = 3600000L;

    public final SessionTracker tracker;
    /** Wall-clock time of the last screen change, for the screen view's "_et". */
    public long lastTimestamp;
    /** Elapsed time up to which engagement has been counted. */
    public long lastTime;
    /** Elapsed time the app last came to the foreground, for the background event's "_et". */
    public long lastStartTime;
    private boolean backgrounded;
    private final ScheduledTask flush;

    public SessionTimer(SessionTracker tracker) {
        this.tracker = tracker;
        flush = new ScheduledTask(this, tracker.appMeasurement);
        lastTimestamp = tracker.appMeasurement.getScheduler().currentTimeMillis();
        lastTime = tracker.appMeasurement.getScheduler().elapsedRealtime();
        lastStartTime = lastTime;
    }

    /**
     * An activity was resumed.
     */
    public final void start(long elapsed) {
        tracker.ensureInitialized();
        if (backgrounded) {
            backgrounded = false;
            lastStartTime = elapsed;
        }
        lastTime = elapsed;
        flush.scheduleAfter(FLUSH_INTERVAL);
    }

    /**
     * An activity was paused.
     */
    public final void stop(long elapsed) {
        tracker.ensureInitialized();
        flush.cancel();
    }

    /**
     * The app went to the background.
     */
    public final void pause(long elapsed) {
        tracker.ensureInitialized();
        backgrounded = true;
        flush.cancel();
    }

    public final void cancel() {
        flush.cancel();
    }

    /**
     * Ends the foreground stretch. When the caller has already counted it (the background event
     * carries "_et"), only the mark moves; otherwise the engagement is logged.
     */
    public final void endSession(boolean force, boolean counted, long elapsed) {
        tracker.ensureInitialized();
        flush.cancel();
        if (counted) {
            lastTime = elapsed;
        } else {
            logEngagement(force, elapsed);
        }
        tracker.appMeasurement.getPrefs().lastPauseTime.setValue(tracker.appMeasurement.getScheduler().currentTimeMillis());
    }

    /**
     * A screen is left: its engagement is logged when events were logged on it.
     */
    public final boolean tryEndSession(boolean screenActive, boolean force, long timestamp) {
        tracker.ensureInitialized();
        if (!screenActive) {
            return false;
        }
        return logEngagement(force, tracker.appMeasurement.getScheduler().elapsedRealtime());
    }

    /**
     * Called after "_ae" was logged (logged is then true): the mark moves and, with reschedule, the
     * hourly count starts again. Otherwise the engagement is logged.
     */
    public final boolean recordEngagement(boolean logged, boolean reschedule, long elapsed) {
        tracker.ensureInitialized();
        boolean result = logged;
        if (logged) {
            lastTime = elapsed;
        } else {
            result = logEngagement(false, elapsed);
        }
        if (reschedule) {
            flush.scheduleAfter(FLUSH_INTERVAL);
        }
        return result;
    }

    /**
     * The hourly count in the foreground.
     */
    public final void startSession(boolean force, boolean reschedule, long timestamp) {
        tracker.ensureInitialized();
        logEngagement(force, tracker.appMeasurement.getScheduler().elapsedRealtime());
        flush.scheduleAfter(FLUSH_INTERVAL);
    }

    /**
     * Logs "_ae" when at least a second was spent since the last mark, or at all when forced.
     */
    private boolean logEngagement(boolean force, long elapsed) {
        long engagement = elapsed - lastTime;
        if (engagement <= 0L || (!force && engagement < 1000L)) {
            return false;
        }
        Bundle params = new Bundle();
        ScreenTracker.putScreenParams(tracker.appMeasurement.getDataCollector().getScreenForEvent(true), params, true);
        tracker.appMeasurement.getServiceManager().logEventWithTimestamp("auto", "_ae", tracker.appMeasurement.getScheduler().currentTimeMillis(), params);
        lastTime = elapsed;
        return true;
    }
}

package app.measurement2;

/**
 * Keeps the session: a session lasts while the app comes back within the session timeout of its
 * last pause. A new session is begun on the measurement service.
 */
public final class AbstractBuilder {
    public final SessionTracker tracker;

    public AbstractBuilder(SessionTracker tracker) {
        this.tracker = tracker;
    }

    private SessionSettings prefs() {
        return tracker.appMeasurement.getPrefs();
    }

    private boolean isActive(long timestamp) {
        return prefs().sessionActive.getValue() && prefs().lastSessionTimestamp.getValue() > 0L
                && !prefs().isSessionTimedOut(timestamp);
    }

    private void markSession(long timestamp) {
        prefs().lastSessionTimestamp.setValue(timestamp);
        prefs().sessionActive.setValue(true);
        prefs().lastPauseTime.setValue(timestamp);
    }

    /**
     * At start-up, where AppMeasurementImpl2.onAppStart has begun the session on the service.
     */
    public final void start() {
        tracker.ensureInitialized();
        long now = tracker.appMeasurement.getScheduler().currentTimeMillis();
        if (!isActive(now)) {
            markSession(now);
        }
    }

    public final void reset() {
        tracker.ensureInitialized();
        prefs().sessionActive.setValue(false);
        prefs().lastSessionTimestamp.setValue(0L);
    }

    /**
     * An event asked for its session to be kept: a new one begins when the last has timed out.
     */
    public final void extendSession(long timestamp, boolean fromEvent) {
        tracker.ensureInitialized();
        if (isActive(timestamp)) {
            prefs().lastPauseTime.setValue(timestamp);
        } else {
            beginSession(timestamp);
        }
    }

    /**
     * An activity was resumed.
     */
    public final void notifyObserver(long timestamp, boolean fromEvent) {
        tracker.ensureInitialized();
        if (!isActive(timestamp)) {
            beginSession(timestamp);
        }
    }

    private void beginSession(long timestamp) {
        tracker.appMeasurement.getStorage().getDebugLogger().logWithArg("Starting a new session, time", timestamp);
        markSession(timestamp);
        tracker.appMeasurement.getCallbackHandler().startSession();
    }
}

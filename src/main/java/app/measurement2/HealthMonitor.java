/*
 * Keeps one reporting window in three preference entries built from a single key. report() adds to
 * the stored count and overwrites the message. get() gives the totals only once the interval has
 * passed, then starts a new window.
 */
package app.measurement2;

import android.content.SharedPreferences;
import android.util.Pair;

/**
 * Counts the warnings and errors reported over an interval and keeps the latest one. get() hands
 * out (message, count) once the interval has passed, and starts a new one.
 */
public final class HealthMonitor {
    private final SessionSettings preferences;
    private final String startKey;
    private final String countKey;
    private final String valueKey;
    private final long interval;

    /**
     * The fourth argument is never read. From key "k" come the entries "k:start", "k:count" and
     * "k:value".
     */
    public HealthMonitor(SessionSettings preferences, String key, long interval, Object unused) {
        this.preferences = preferences;
        app.common.Preconditions.checkNotEmpty(key);
        this.startKey = key + ":start";
        this.countKey = key + ":count";
        this.valueKey = key + ":value";
        this.interval = interval;
    }

    private long now() {
        return preferences.appMeasurement.getScheduler().currentTimeMillis();
    }

    private void restart() {
        SharedPreferences.Editor edit = preferences.getPreferences().edit();
        edit.remove(countKey);
        edit.remove(valueKey);
        edit.putLong(startKey, now());
        edit.apply();
    }

    public final void report(String message, long count) {
        // A stored start of 0 means no window exists yet, so one is opened before the first report
        // is counted.
        if (preferences.getPreferences().getLong(startKey, 0L) == 0L) {
            restart();
        }
        SharedPreferences.Editor edit = preferences.getPreferences().edit();
        edit.putLong(countKey, preferences.getPreferences().getLong(countKey, 0L) + count);
        edit.putString(valueKey, message);
        edit.apply();
    }

    public final Pair<String, Long> get() {
        long start = preferences.getPreferences().getLong(startKey, 0L);
        if (start == 0L) {
            restart();
            return null;
        }
        // The distance is taken as absolute, so a clock set back is measured like one set forward.
        // With interval 1000 and start 5000, a now of 5400 or 4600 still returns null.
        if (Math.abs(now() - start) < interval) {
            return null;
        }
        long count = preferences.getPreferences().getLong(countKey, 0L);
        String message = preferences.getPreferences().getString(valueKey, null);
        restart();
        // The window was reset just before this check, so an empty window is consumed and gives
        // SessionSettings.EMPTY_ADVERTISING_ID instead of null.
        if (message == null || count <= 0L) {
            return SessionSettings.EMPTY_ADVERTISING_ID;
        }
        return new Pair<>(message, count);
    }
}

package app.measurement2;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps when the screens were last active, and when each named exposure began until it ends.
 */
public final class LifecycleTracker extends ServiceHolder {
    private final Map<String, Long> exposureStarts = new HashMap<>();
    private long lastTimestamp;

    public LifecycleTracker(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    public final void setLastTimestamp(long timestamp) {
        lastTimestamp = timestamp;
    }

    public final long getLastTimestamp() {
        return lastTimestamp;
    }

    /**
     * A screen was left at the given time.
     */
    public final void schedule(long timestamp) {
        setLastTimestamp(timestamp);
    }

    public static void recordWithDelay(LifecycleTracker tracker, String name, long timestamp) {
        synchronized (tracker.exposureStarts) {
            if (!tracker.exposureStarts.containsKey(name)) {
                tracker.exposureStarts.put(name, timestamp);
            }
        }
    }

    /**
     * The named exposure ended at the given time.
     */
    public final void endExposure(String name, long timestamp) {
        synchronized (exposureStarts) {
            exposureStarts.remove(name);
        }
        schedule(timestamp);
    }
}

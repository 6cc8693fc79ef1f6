/*
 * Implements Clock as a singleton that forwards each reading to System or SystemClock. The
 * readings are wall-clock millis, thread CPU millis, monotonic nanos, and millis since boot
 * including deep sleep.
 */
package annotations2;

import android.os.SystemClock;

import annotation.Keep;

@Keep
public class SystemClockSource implements Clock {
    /**
     * Created eagerly at class load, so getInstance always returns this same object.
     */
    private static final SystemClockSource INSTANCE = new SystemClockSource();

    private SystemClockSource() {
    }

    @Keep
    public static Clock getInstance() {
        return INSTANCE;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long currentThreadTimeMillis() {
        return SystemClock.currentThreadTimeMillis();
    }

    @Override
    public long nanoTime() {
        return System.nanoTime();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}

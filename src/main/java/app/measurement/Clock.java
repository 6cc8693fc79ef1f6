/*
 * Despite the time-like names, none of these methods reads a clock: each returns a long flag from
 * the measurement flag provider, and every flag is declared with default 0. The FlagFactory and
 * all the flag objects are created once in the static initialisers, so each call only asks its
 * flag for the current value.
 */
package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class Clock {
    /**
     * All eleven flags below share this factory, whose Uri comes from PhenotypeUri.getUri with the
     * module name.
     */
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> CURRENT_TIME_MILLIS = FLAGS.longFlag("measurement.clock.current_time_millis", 0L);
    private static final Flag<Long> ELAPSED_REALTIME = FLAGS.longFlag("measurement.clock.elapsed_realtime", 0L);
    private static final Flag<Long> ELAPSED_REAL_TIME = FLAGS.longFlag("measurement.clock.elapsed_real_time", 0L);
    private static final Flag<Long> NANO_TIME = FLAGS.longFlag("measurement.clock.nano_time", 0L);
    private static final Flag<Long> UPTIME_MILLIS = FLAGS.longFlag("measurement.clock.uptime_millis", 0L);
    private static final Flag<Long> NOW = FLAGS.longFlag("measurement.clock.now", 0L);
    private static final Flag<Long> GET_CACHED_TIME = FLAGS.longFlag("measurement.clock.get_cached_time", 0L);
    private static final Flag<Long> GET_NATIVE_TIME = FLAGS.longFlag("measurement.clock.get_native_time", 0L);
    private static final Flag<Long> GET_INT_VALUE = FLAGS.longFlag("measurement.clock.get_int_value", 0L);
    private static final Flag<Long> GET_PRIVATE_VALUE = FLAGS.longFlag("measurement.clock.get_private_value", 0L);
    private static final Flag<Long> GET_DEFAULT_VALUE = FLAGS.longFlag("measurement.clock.get_default_value", 0L);

    /**
     * No instances are made; only the static readers are used.
     */
    private Clock() {
    }

    public static long currentTimeMillis() {
        // Returns the flag's value, not the system time.
        return CURRENT_TIME_MILLIS.get();
    }

    public static long elapsedRealtime() {
        return ELAPSED_REALTIME.get();
    }

    /**
     * Uses a different key from elapsedRealtime ("elapsed_real_time" against "elapsed_realtime"),
     * so the two can return different values.
     */
    public static long elapsedRealTime() {
        return ELAPSED_REAL_TIME.get();
    }

    public static long nanoTime() {
        return NANO_TIME.get();
    }

    public static long uptimeMillis() {
        return UPTIME_MILLIS.get();
    }

    public static long now() {
        return NOW.get();
    }

    public static long getCachedTime() {
        return GET_CACHED_TIME.get();
    }

    public static long getNativeTime() {
        return GET_NATIVE_TIME.get();
    }

    public static long getIntValue() {
        return GET_INT_VALUE.get();
    }

    public static long getPrivateValue() {
        return GET_PRIVATE_VALUE.get();
    }

    public static long getDefaultValue() {
        return GET_DEFAULT_VALUE.get();
    }
}

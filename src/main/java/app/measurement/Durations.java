package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class Durations {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> GET_UPTIME = FLAGS.longFlag("measurement.durations.get_uptime", 0L);

    private Durations() {
    }

    public static long getUptime() {
        return GET_UPTIME.get();
    }
}

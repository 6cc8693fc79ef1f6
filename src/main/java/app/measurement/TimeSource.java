package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class TimeSource {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> NOW = FLAGS.longFlag("measurement.time_source.now", 0L);

    private TimeSource() {
    }

    public static long now() {
        return NOW.get();
    }
}

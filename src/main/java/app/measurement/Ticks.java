package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class Ticks {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> NOW = FLAGS.longFlag("measurement.ticks.now", 0L);

    private Ticks() {
    }

    public static long now() {
        return NOW.get();
    }
}

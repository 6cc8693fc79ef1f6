package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class IdGenerator {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> GENERATE_ID = FLAGS.longFlag("measurement.id_generator.generate_id", 0L);

    private IdGenerator() {
    }

    public static long generateId() {
        return GENERATE_ID.get();
    }
}

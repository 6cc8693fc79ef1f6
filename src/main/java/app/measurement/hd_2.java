package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class hd_2 {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> FOR_4 = FLAGS.longFlag("measurement.hd_2.for_4", 0L);
    private static final Flag<Long> NEW_4 = FLAGS.longFlag("measurement.hd_2.new_4", 0L);

    private hd_2() {
    }

    public static long for__4() {
        return FOR_4.get();
    }

    public static long new__4() {
        return NEW_4.get();
    }
}

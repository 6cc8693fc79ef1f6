package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class nd_2 {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> IF_4 = FLAGS.longFlag("measurement.nd_2.if_4", 0L);

    private nd_2() {
    }

    public static long if__4() {
        return IF_4.get();
    }
}

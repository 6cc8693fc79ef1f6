package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class DefaultValues {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> DEFAULT_LONG = FLAGS.longFlag("measurement.default_values.default_long", 0L);
    private static final Flag<String> DEFAULT_STRING = FLAGS.stringFlag("measurement.default_values.default_string", "");
    private static final Flag<String> DEFAULT_VALUE = FLAGS.stringFlag("measurement.default_values.default_value", "");

    private DefaultValues() {
    }

    public static long defaultLong() {
        return DEFAULT_LONG.get();
    }

    public static String defaultString() {
        return DEFAULT_STRING.get();
    }

    public static String defaultValue() {
        return DEFAULT_VALUE.get();
    }
}

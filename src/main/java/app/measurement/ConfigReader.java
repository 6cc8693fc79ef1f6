package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class ConfigReader {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> READ_VALUE = FLAGS.longFlag("measurement.config_reader.read_value", 0L);

    private ConfigReader() {
    }

    public static long readValue() {
        return READ_VALUE.get();
    }
}

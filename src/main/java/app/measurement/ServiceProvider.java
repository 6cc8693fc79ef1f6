package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class ServiceProvider {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> GET_VALUE = FLAGS.longFlag("measurement.service_provider.get_value", 0L);

    private ServiceProvider() {
    }

    public static long getValue() {
        return GET_VALUE.get();
    }
}

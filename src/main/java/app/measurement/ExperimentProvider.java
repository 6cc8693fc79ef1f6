package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class ExperimentProvider {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Boolean> GET_VALUE = FLAGS.booleanFlag("measurement.experiment_provider.get_value", false);

    private ExperimentProvider() {
    }

    public static boolean getValue() {
        return GET_VALUE.get();
    }
}

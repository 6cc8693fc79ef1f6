package app.measurement2;

import app.measurement.Flag;
import app.measurement.FlagFactory;
import app.measurement.PhenotypeUri;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class Sessions {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> GET_VALUE = FLAGS.longFlag("measurement.sessions.get_value", 0L);

    private Sessions() {
    }

    public static long getValue() {
        return GET_VALUE.get();
    }
}

package app.measurement2;

import app.measurement.Flag;
import app.measurement.FlagFactory;
import app.measurement.PhenotypeUri;

/**
 * The measurement module's flag that the engine's health monitor interval loader reads, under the
 * engine flag's key with its default.
 */
public final class Times {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> GET_VALUE = FLAGS.longFlag("measurement.health_monitor_interval", 86400000L);

    private Times() {
    }

    public static long getValue() {
        return GET_VALUE.get();
    }
}

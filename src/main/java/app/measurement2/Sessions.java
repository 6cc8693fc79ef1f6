package app.measurement2;

import app.measurement.Config;

/**
 * The measurement module's flag that the engine's long test flag loader reads: the test flags'
 * long one, under its key with the engine's default.
 */
public final class Sessions {
    private Sessions() {
    }

    public static long getValue() {
        return Config.getLong();
    }
}

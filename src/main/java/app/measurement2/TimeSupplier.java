package app.measurement2;

import app.measurement.Clock;

/**
 * Shared singleton; the private constructor keeps instance the only one.
 */
public final class TimeSupplier implements Supplier {
    public static final Supplier instance = new TimeSupplier();

    private TimeSupplier() {
    }

    @Override
    public final Object get() {
        // Reading a flag makes sure FlagsConfig is initialized.
        Flag<Long> flag = FlagsConfig.LONG_FLAG;
        // The current time is read on every get call.
        return Clock.now();
    }
}

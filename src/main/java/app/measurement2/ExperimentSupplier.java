/*
 * Singleton supplier whose get returns ExperimentProvider's current value, read again on each
 * call.
 */
package app.measurement2;

import app.measurement.ExperimentProvider;

public final class ExperimentSupplier implements Supplier {
    public static final Supplier INSTANCE = new ExperimentSupplier();

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return ExperimentProvider.getValue();
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ExperimentSupplier() {
    }
}

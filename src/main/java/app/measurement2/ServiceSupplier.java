/*
 * Singleton supplier whose get returns ServiceProvider's current value, read again on each call.
 */
package app.measurement2;

import app.measurement.ServiceProvider;

public final class ServiceSupplier implements Supplier {
    public static final Supplier INSTANCE = new ServiceSupplier();

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return ServiceProvider.getValue();
    }

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private ServiceSupplier() {
    }
}

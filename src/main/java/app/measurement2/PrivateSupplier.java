package app.measurement2;

import app.measurement.Clock;

/**
 * Stateless Supplier whose get() returns Clock.getPrivateValue(); callers share the single
 * SUPPLIER instance.
 */
public final class PrivateSupplier implements Supplier {
    public static final Supplier SUPPLIER = new PrivateSupplier();

    private PrivateSupplier() {
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagsConfig.longFlag;
        return Clock.getPrivateValue();
    }
}

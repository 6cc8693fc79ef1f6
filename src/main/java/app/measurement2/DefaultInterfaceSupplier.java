/*
 * Stateless Supplier whose get() returns Clock.getDefaultValue(); callers use the shared SUPPLIER
 * instance rather than constructing one.
 */
package app.measurement2;

import app.measurement.Clock;

public final class DefaultInterfaceSupplier implements Supplier {
    public static final Supplier SUPPLIER = new DefaultInterfaceSupplier();

    /**
     * The constructor is private, so SUPPLIER is the only instance.
     */
    private DefaultInterfaceSupplier() {
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagsConfig.longFlag;
        return Clock.getDefaultValue();
    }
}

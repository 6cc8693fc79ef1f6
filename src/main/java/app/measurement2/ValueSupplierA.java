/*
 * Stateless Supplier whose get() returns ConfigSupplier2.isAllowed(), shared through the single
 * SUPPLIER instance.
 */
package app.measurement2;

import app.measurement.ConfigSupplier2;

public final class ValueSupplierA implements Supplier {
    public static final Supplier SUPPLIER = new ValueSupplierA();

    private ValueSupplierA() {
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagsConfig.longFlag;
        return ConfigSupplier2.isAllowed();
    }
}

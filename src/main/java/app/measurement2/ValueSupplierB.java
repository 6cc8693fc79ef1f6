/*
 * Stateless Supplier whose get() returns Times.getValue(); callers share the single SUPPLIER
 * instance.
 */
package app.measurement2;

import app.measurement2.Times;

public final class ValueSupplierB implements Supplier {
    public static final Supplier SUPPLIER = new ValueSupplierB();

    private ValueSupplierB() {
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagsConfig.longFlag;
        return Times.getValue();
    }
}

/*
 * Stateless Supplier whose get() returns Sessions.getValue(), shared through the single SUPPLIER
 * instance.
 */
package app.measurement2;

import app.measurement2.Sessions;

public final class IfSupplier implements Supplier {
    public static final Supplier SUPPLIER = new IfSupplier();

    /**
     * The constructor is private, so SUPPLIER stays the only instance.
     */
    private IfSupplier() {
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagsConfig.longFlag;
        return Sessions.getValue();
    }
}

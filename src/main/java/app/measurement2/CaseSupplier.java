/*
 * Stateless Supplier whose get() returns Config.getString(); all callers share the single SUPPLIER
 * instance.
 */
package app.measurement2;

import app.measurement.Config;

public final class CaseSupplier implements Supplier {
    public static final Supplier SUPPLIER = new CaseSupplier();

    /**
     * The private constructor keeps SUPPLIER the only instance.
     */
    private CaseSupplier() {
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagsConfig.longFlag;
        return Config.getString();
    }
}

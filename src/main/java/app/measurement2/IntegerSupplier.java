/*
 * Singleton Supplier that returns Clock.getIntValue() cast to int and boxed as an Integer.
 */
package app.measurement2;

import app.measurement.Clock;

public final class IntegerSupplier implements Supplier {
    public static final Supplier SUPPLIER = new IntegerSupplier();

    private IntegerSupplier() {
    }

    @Override // app.measurement2.Supplier
    public final Object get() {
        ConfigFlag<Long> flag = FlagsConfig.longFlag;
        // If getIntValue returns a wider type, the cast keeps only the low 32 bits.
        return Integer.valueOf((int) Clock.getIntValue());
    }
}

/*
 * Singleton Supplier whose get returns DefaultValues.defaultValue on every call; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement2;

import app.measurement.DefaultValues;

public final class DefaultValueSupplier2 implements Supplier {
    public static final Supplier INSTANCE = new DefaultValueSupplier2();

    private DefaultValueSupplier2() {
    }

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return DefaultValues.defaultValue();
    }
}

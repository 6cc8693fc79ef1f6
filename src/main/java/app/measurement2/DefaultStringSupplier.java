/*
 * Singleton Supplier whose get returns DefaultValues.defaultString on every call; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement2;

import app.measurement.DefaultValues;

public final class DefaultStringSupplier implements Supplier {
    public static final Supplier INSTANCE = new DefaultStringSupplier();

    private DefaultStringSupplier() {
    }

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return DefaultValues.defaultString();
    }
}

/*
 * Singleton Supplier whose get returns DefaultValues.defaultLong on every call; the private
 * constructor keeps INSTANCE the only instance.
 */
package app.measurement2;

import app.measurement.DefaultValues;

public final class DefaultLongSupplier3 implements Supplier {
    public static final Supplier INSTANCE = new DefaultLongSupplier3();

    private DefaultLongSupplier3() {
    }

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return DefaultValues.defaultLong();
    }
}

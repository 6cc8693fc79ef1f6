/*
 * Singleton Supplier whose get returns Clock.currentTimeMillis narrowed by an int cast and boxed,
 * so the result need not equal the full reading.
 */
package app.measurement2;

import app.measurement.Clock;

public final class DefaultIntSupplier2 implements Supplier {
    public static final Supplier INSTANCE = new DefaultIntSupplier2();

    private DefaultIntSupplier2() {
    }

    @Override
    public final Object get() {
        Flag<Long> flag = Flags.longFlag;
        return Integer.valueOf((int) Clock.currentTimeMillis());
    }
}

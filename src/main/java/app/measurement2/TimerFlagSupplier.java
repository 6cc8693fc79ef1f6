/*
 * Singleton Supplier whose get returns TimerFlagHolder.isEnabled() read at each call; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.TimerFlagHolder;

public final class TimerFlagSupplier implements Supplier {
    public static final Supplier INSTANCE = new TimerFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> longFlag = Flags.longFlag;
        return TimerFlagHolder.isEnabled();
    }

    private TimerFlagSupplier() {}
}

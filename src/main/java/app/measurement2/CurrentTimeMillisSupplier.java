/*
 * Singleton Supplier whose get reads Clock.currentTimeMillis() anew on every call, so callers
 * never see a cached time; INSTANCE is the only instance.
 */
package app.measurement2;

import app.measurement.Clock;

public final class CurrentTimeMillisSupplier implements Supplier {
    public static final Supplier INSTANCE = new CurrentTimeMillisSupplier();

    @Override
    public final Object get() {
        Flag<Long> longFlag = Flags.longFlag;
        return Clock.currentTimeMillis();
    }

    private CurrentTimeMillisSupplier() {}
}

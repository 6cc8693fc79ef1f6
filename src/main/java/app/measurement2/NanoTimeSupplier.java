/*
 * Singleton Supplier whose get returns Clock.nanoTime() read at each call; INSTANCE is the only
 * instance.
 */
package app.measurement2;

import app.measurement.Clock;

public final class NanoTimeSupplier implements Supplier {
    public static final Supplier INSTANCE = new NanoTimeSupplier();

    @Override
    public final Object get() {
        Flag<Long> longFlag = Flags.longFlag;
        return Clock.nanoTime();
    }

    private NanoTimeSupplier() {}
}

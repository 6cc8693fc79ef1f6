/*
 * Shared singleton Supplier returning Clock.nanoTime() cast to int, which keeps only the low 32
 * bits, boxed as an Integer.
 */
package app.measurement2;

import app.measurement.Clock;

public final class CastLongSupplier implements Supplier {
    public static final Supplier INSTANCE = new CastLongSupplier();

    private CastLongSupplier() {
    }

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return Integer.valueOf((int) Clock.nanoTime());
    }
}

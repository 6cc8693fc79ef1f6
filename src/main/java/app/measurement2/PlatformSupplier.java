/*
 * Shared singleton Supplier returning Clock.elapsedRealtime() boxed as a Long, read anew on each
 * get call.
 */
package app.measurement2;

import app.measurement.Clock;

public final class PlatformSupplier implements Supplier {
    public static final Supplier INSTANCE = new PlatformSupplier();

    private PlatformSupplier() {
    }

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return Long.valueOf(Clock.elapsedRealtime());
    }
}

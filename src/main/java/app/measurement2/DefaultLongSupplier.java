/*
 * Shared singleton Supplier returning Clock.currentTimeMillis() boxed as a Long, read anew on each
 * get call.
 */
package app.measurement2;

import app.measurement.Clock;

public final class DefaultLongSupplier implements Supplier {
    public static final Supplier INSTANCE = new DefaultLongSupplier();

    private DefaultLongSupplier() {
    }

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return Long.valueOf(Clock.currentTimeMillis());
    }
}

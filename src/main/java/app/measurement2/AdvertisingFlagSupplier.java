/*
 * Shared singleton Supplier whose get returns ConfigFlags.isFlagAEnabled() boxed as a Boolean,
 * calling it again on every get.
 */
package app.measurement2;

import app.measurement.ConfigFlags;

public final class AdvertisingFlagSupplier implements Supplier {
    public static final Supplier INSTANCE = new AdvertisingFlagSupplier();

    private AdvertisingFlagSupplier() {
    }

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return Boolean.valueOf(ConfigFlags.isFlagAEnabled());
    }
}

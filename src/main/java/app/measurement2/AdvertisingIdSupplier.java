/*
 * Shared singleton Supplier whose get returns ConfigFlags.isFlagDEnabled() boxed as a Boolean,
 * calling it again on every get.
 */
package app.measurement2;

import app.measurement.ConfigFlags;

public final class AdvertisingIdSupplier implements Supplier {
    public static final Supplier INSTANCE = new AdvertisingIdSupplier();

    private AdvertisingIdSupplier() {
    }

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return Boolean.valueOf(ConfigFlags.isFlagDEnabled());
    }
}

package app.measurement2;

import app.measurement.Clock;

/**
 * Loader whose value is Clock's elapsed real time.
 */
public final class ProviderLoader implements Supplier {
    public static final Supplier INSTANCE = new ProviderLoader();

    @Override
    public final Object get() {
        CachedValue<Long> flag = FlagsConfig.longFlag;
        return Clock.elapsedRealTime();
    }

    private ProviderLoader() {}
}

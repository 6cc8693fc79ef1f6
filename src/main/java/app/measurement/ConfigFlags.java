/*
 * Gives static access to four feature switches, all read from one FeatureFlags object that comes
 * from a FeatureFlagsFactory. The factory is wrapped by ValueWrappers.ofInstance and then
 * ValueWrappers.memoize, and each static check goes through the shared instance's get.
 */
package app.measurement;

public final class ConfigFlags implements Supplier<FeatureFlags> {
    private static final ConfigFlags instance = new ConfigFlags();
    private final Supplier<FeatureFlags> flagsSupplier;

    public ConfigFlags() {
        Supplier<FeatureFlags> supplier = ValueWrappers.ofInstance(new FeatureFlagsFactory());
        flagsSupplier = ValueWrappers.memoize(supplier);
    }

    /**
     * Flag C reads isSyncEnabled. The letters in these names do not follow the order of the
     * FeatureFlags getters, so check the mapping before editing any of them.
     */
    public static boolean isFlagCEnabled() {
        return instance.get().isSyncEnabled();
    }

    public static boolean isFlagBEnabled() {
        return instance.get().isLoggingEnabled();
    }

    public static boolean isFlagDEnabled() {
        return instance.get().isCacheEnabled();
    }

    public static boolean isFlagAEnabled() {
        return instance.get().isTracingEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return flagsSupplier.get();
    }
}

/*
 * Holds one static instance whose supplier wraps a ConfigFlags3Impl through
 * ValueWrappers.ofInstance and memoize. isConfigEnabled returns the client-dev flag. initialize
 * reads the service flag only to touch it, discards the result, and always returns true.
 */
package app.measurement;

public final class ConfigGateHolder implements Supplier<ConfigFlags3> {
    private static final ConfigGateHolder instance = new ConfigGateHolder();
    private final Supplier<ConfigFlags3> supplier = ValueWrappers.memoize(ValueWrappers.ofInstance(new ConfigFlags3Impl()));

    public static boolean isConfigEnabled() {
        return instance.get().isConfigClientDev();
    }

    public static boolean initialize() {
        instance.get().isConfigService();
        return true;
    }

    @Override
    public final ConfigFlags3 get() {
        return this.supplier.get();
    }
}

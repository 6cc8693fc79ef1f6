package app.measurement;

public final class ConfigGateHolder implements ValueSupplier<ConfigFlags3> {
    private static final ConfigGateHolder instance = new ConfigGateHolder();
    private final ValueSupplier<ConfigFlags3> supplier = ValueWrappers.memoize(ValueWrappers.wrap(new ConfigFlags3Impl()));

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

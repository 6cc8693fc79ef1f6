package app.measurement;

public final class ConfigGateHolderV2 implements ValueSupplier<ConfigFlags2> {
    private static final ConfigGateHolderV2 instance = new ConfigGateHolderV2();
    private final ValueSupplier<ConfigFlags2> supplier;

    public ConfigGateHolderV2() {
        ValueSupplier<ConfigFlags2> wrapped = ValueWrappers.wrap(new ConfigFlags2Impl());
        this.supplier = ValueWrappers.memoize(wrapped);
    }

    public static boolean isConfigEnabled() {
        return instance.get().isConfigClientDev();
    }

    public static boolean initialize() {
        instance.get().isConfigService();
        return true;
    }

    @Override
    public final ConfigFlags2 get() {
        return this.supplier.get();
    }
}

package app.measurement;

public final class ConfigSupplier implements Supplier<ConfigData> {
    private final Supplier<ConfigData> supplier;

    public ConfigSupplier() {
        supplier = ValueWrappers.memoize(ValueWrappers.wrap(new ConsentFlags()));
    }

    @Override
    public final ConfigData get() {
        return supplier.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isOverridden();
    }

    public static boolean enable() {
        INSTANCE.get().enable();
        return true;
    }

    private static final ConfigSupplier INSTANCE = new ConfigSupplier();
}

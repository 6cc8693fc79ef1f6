/*
 * Supplies ConsentFlags-backed ConfigData through a memoized supplier, with a static instance
 * serving isEnabled and enable. enable calls isConsentEnabled and discards its value, then always
 * returns true.
 */
package app.measurement;

public final class ConfigSupplier implements Supplier<ConfigData> {
    private final Supplier<ConfigData> supplier;

    public ConfigSupplier() {
        supplier = ValueWrappers.memoize(ValueWrappers.ofInstance(new ConsentFlags()));
    }

    @Override
    public final ConfigData get() {
        return supplier.get();
    }

    public static boolean isEnabled() {
        return INSTANCE.get().isSuppressed1pInGa4fInstall();
    }

    public static boolean enable() {
        INSTANCE.get().isConsentEnabled();
        return true;
    }

    private static final ConfigSupplier INSTANCE = new ConfigSupplier();
}

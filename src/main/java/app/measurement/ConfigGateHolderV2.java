/*
 * Static gate over a ConfigFlags2 that the constructor creates and wraps with
 * ValueWrappers.ofInstance and then memoize, and that get() returns through that supplier.
 * isConfigEnabled returns isPersistLastModified. initialize calls isEnabled, ignores the result,
 * and always returns true.
 */
package app.measurement;

public final class ConfigGateHolderV2 implements Supplier<ConfigFlags2> {
    private static final ConfigGateHolderV2 instance = new ConfigGateHolderV2();
    private final Supplier<ConfigFlags2> supplier;

    public ConfigGateHolderV2() {
        Supplier<ConfigFlags2> wrapped = ValueWrappers.ofInstance(new ConfigFlags2());
        this.supplier = ValueWrappers.memoize(wrapped);
    }

    public static boolean isConfigEnabled() {
        return instance.get().isPersistLastModified();
    }

    public static boolean initialize() {
        instance.get().isEnabled();
        return true;
    }

    @Override
    public final ConfigFlags2 get() {
        return this.supplier.get();
    }
}

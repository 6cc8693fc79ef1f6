/*
 * Singleton Supplier whose get returns the current ConfigFlags.isFlagCEnabled() result at each
 * call; the private constructor leaves INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.ConfigFlags;

public final class ConfigFlagSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConfigFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> longFlag = Flags.longFlag;
        return ConfigFlags.isFlagCEnabled();
    }

    private ConfigFlagSupplier() {}
}

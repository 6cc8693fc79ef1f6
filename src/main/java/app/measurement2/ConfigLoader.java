/*
 * A Supplier singleton whose get returns Ticks.now() on every call; the private constructor leaves
 * INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.Ticks;

public final class ConfigLoader implements Supplier {
    public static final Supplier INSTANCE = new ConfigLoader();

    @Override
    public final Object get() {
        CachedValue<Long> flag = FlagsConfig.longFlag;
        return Ticks.now();
    }

    private ConfigLoader() {}
}

/*
 * Shared singleton Supplier returning app.measurement.ControlSupplier.isEnabled() boxed as a
 * Boolean on each get call.
 */
package app.measurement2;

public final class MobileConfigSupplier implements Supplier {
    public static final Supplier INSTANCE = new MobileConfigSupplier();

    private MobileConfigSupplier() {
    }

    @Override
    public final Object get() {
        CachedValue<Long> cachedValue = FlagsConfig.longFlag;
        return Boolean.valueOf(app.measurement.ControlSupplier.isEnabled());
    }
}

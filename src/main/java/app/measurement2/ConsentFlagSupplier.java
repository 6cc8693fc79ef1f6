/*
 * Singleton Supplier whose get returns ConsentFlagHolder.isEnabled() freshly at each call; the
 * private constructor leaves INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.ConsentFlagHolder;

public final class ConsentFlagSupplier implements Supplier {
    public static final Supplier INSTANCE = new ConsentFlagSupplier();

    @Override
    public final Object get() {
        Flag<Long> longFlag = Flags.longFlag;
        return ConsentFlagHolder.isEnabled();
    }

    private ConsentFlagSupplier() {}
}

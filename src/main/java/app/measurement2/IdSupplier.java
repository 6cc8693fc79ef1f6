package app.measurement2;

import app.measurement.IdGenerator;

/**
 * Shared singleton; get delegates to IdGenerator on each call.
 */
public final class IdSupplier implements Supplier {
    public static final Supplier instance = new IdSupplier();

    private IdSupplier() {
    }

    @Override
    public final Object get() {
        // Reading a flag makes sure FlagsConfig is initialized.
        Flag<Long> flag = FlagsConfig.LONG_FLAG;
        return IdGenerator.generateId();
    }
}

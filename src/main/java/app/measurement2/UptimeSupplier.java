package app.measurement2;

import app.measurement.uc_2;

public final class UptimeSupplier implements Supplier {
    /**
     * Stateless; INSTANCE is shared and the private constructor blocks other copies.
     */
    private UptimeSupplier() {
    }

    public static final Supplier INSTANCE = new UptimeSupplier();

    @Override
    public final java.lang.Object get() {
        // touches Flags so that its static initializer has run
        Flag<Long> flag = Flags.LONG_FLAG;
        return uc_2.if__4();
    }
}

package app.measurement2;

import app.measurement.hd_2;

public final class ForValueSupplier implements Supplier {
    /**
     * Stateless, so INSTANCE is shared and the private constructor blocks other copies.
     */
    private ForValueSupplier() {
    }

    public static final Supplier INSTANCE = new ForValueSupplier();

    @Override
    public final java.lang.Object get() {
        // touches Flags so that its static initializer has run
        Flag<Long> flag = Flags.LONG_FLAG;
        return hd_2.for__4();
    }
}

package app.measurement2;

import app.measurement.pb_2;

public final class FinallyValueSupplier implements Supplier {
    /**
     * Stateless, so INSTANCE is shared and the private constructor blocks other copies.
     */
    private FinallyValueSupplier() {
    }

    public static final Supplier INSTANCE = new FinallyValueSupplier();

    @Override
    public final java.lang.Object get() {
        // touches Flags so that its static initializer has run
        Flag<Long> flag = Flags.LONG_FLAG;
        return pb_2.finally__3();
    }
}

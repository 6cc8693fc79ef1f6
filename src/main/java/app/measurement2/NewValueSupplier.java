package app.measurement2;

import app.measurement.hd_2;

public final class NewValueSupplier implements Supplier {
    /**
     * Stateless, so INSTANCE is shared and the private constructor blocks other copies.
     */
    private NewValueSupplier() {
    }

    public static final Supplier INSTANCE = new NewValueSupplier();

    @Override
    public final java.lang.Object get() {
        // touches Flags so that its static initializer has run
        Flag<Long> flag = Flags.LONG_FLAG;
        return hd_2.new__4();
    }
}

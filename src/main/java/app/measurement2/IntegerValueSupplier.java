package app.measurement2;

import app.measurement.pb_2;

public final class IntegerValueSupplier implements Supplier {
    private IntegerValueSupplier() {
    }

    public static final Supplier INSTANCE = new IntegerValueSupplier();

    @Override
    public final java.lang.Object get() {
        // touches Flags so that its static initializer has run
        Flag<Long> flag = Flags.LONG_FLAG;
        // The int cast makes get() return an Integer; any wider value loses its high bits.
        return (int) pb_2.implements__3();
    }
}

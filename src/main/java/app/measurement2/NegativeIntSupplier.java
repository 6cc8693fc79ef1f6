package app.measurement2;

import app.measurement.pb_2;

public final class NegativeIntSupplier implements Supplier {
    private NegativeIntSupplier() {
    }

    public static final Supplier INSTANCE = new NegativeIntSupplier();

    @Override
    public final java.lang.Object get() {
        // touches Flags so that its static initializer has run
        Flag<Long> flag = Flags.LONG_FLAG;
        // The int cast makes get() return an Integer; any wider value loses its high bits.
        return (int) pb_2.new__4();
    }
}

package app.measurement2;

import app.measurement.nd_2;

public final class SessionIdSupplier implements Supplier {
    /**
     * Stateless, so INSTANCE is shared and the private constructor blocks other copies.
     */
    private SessionIdSupplier() {
    }

    public static final Supplier INSTANCE = new SessionIdSupplier();

    @Override
    public final java.lang.Object get() {
        // touches Flags so that its static initializer has run
        Flag<Long> flag = Flags.LONG_FLAG;
        return nd_2.if__4();
    }
}

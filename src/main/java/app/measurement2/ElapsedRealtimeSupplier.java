/*
 * Singleton Supplier whose get returns Clock.elapsedRealtime() read at each call; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.Clock;

public final class ElapsedRealtimeSupplier implements Supplier {
    public static final Supplier INSTANCE = new ElapsedRealtimeSupplier();

    @Override
    public final Object get() {
        Flag<Long> longFlag = Flags.longFlag;
        return Clock.elapsedRealtime();
    }

    private ElapsedRealtimeSupplier() {}
}

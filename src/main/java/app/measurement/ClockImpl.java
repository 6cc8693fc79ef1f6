/*
 * Implements Clock2.now by returning the measurement.client.clock flag, not a real time.
 */
package app.measurement;

/**
 * Reads measurement.client.clock.
 */
public final class ClockImpl implements Clock2 {
    public static final Flag<Long> FLAG = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement")).longFlag("measurement.client.clock", 0L);

    @Override
    public final long now() {
        return FLAG.get();
    }
}

/*
 * Records consent settings stamped with the clock time at which it runs, then updates measurement
 * state from the same settings. It differs from DispatchConsentRunnable in when the time is taken
 * and in passing false where that class passes true.
 */
package app.measurement2;

/**
 * Stores accepted consent, then applies it.
 */
public final class ConsentUpdateRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final ConsentSettings settings;
    public final int source;
    public final long sequence;
    public final boolean analyticsNewlyAllowed;

    public ConsentUpdateRunnable(AppMeasurementImpl2 owner, ConsentSettings settings, int source, long sequence, boolean analyticsNewlyAllowed) {
        this.owner = owner;
        this.settings = settings;
        this.source = source;
        this.sequence = sequence;
        this.analyticsNewlyAllowed = analyticsNewlyAllowed;
    }

    @Override
    public final void run() {
        // The time is read when the runnable runs, not when it was created.
        long now = owner.appMeasurement.getScheduler().currentTimeMillis();
        AppMeasurementImpl2.storeConsentSettings(owner, settings, source, now, false, analyticsNewlyAllowed);
        owner.updateMeasurementState(settings);
    }
}

/*
 * Records consent settings using a timestamp fixed when it was built, passing true where
 * ConsentUpdateRunnable passes false. It then updates measurement state from the same settings.
 */
package app.measurement2;

/**
 * Stores accepted consent that resets the app instance id, then applies it.
 */
public final class DispatchConsentRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final ConsentSettings settings;
    public final long timestamp;
    public final int source;
    public final long sequence;
    public final boolean analyticsNewlyAllowed;

    public DispatchConsentRunnable(AppMeasurementImpl2 owner, ConsentSettings settings, long timestamp, int source, long sequence, boolean analyticsNewlyAllowed) {
        this.owner = owner;
        this.settings = settings;
        this.timestamp = timestamp;
        this.source = source;
        this.sequence = sequence;
        this.analyticsNewlyAllowed = analyticsNewlyAllowed;
    }

    @Override
    public final void run() {
        // Because the timestamp was captured at construction, a delay before run() does not shift
        // the stored time.
        AppMeasurementImpl2.storeConsentSettings(owner, settings, source, timestamp, true, analyticsNewlyAllowed);
        owner.updateMeasurementState(settings);
    }
}

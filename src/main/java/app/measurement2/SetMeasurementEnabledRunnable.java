/*
 * Runnable that, when run, calls AppMeasurementImpl2.applyMeasurementEnabled with its owner, its
 * enabled value (a boxed Boolean, so possibly null) and true.
 */
package app.measurement2;

public final class SetMeasurementEnabledRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final Boolean enabled;

    public SetMeasurementEnabledRunnable(AppMeasurementImpl2 owner, Boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AppMeasurementImpl2.applyMeasurementEnabled(owner, enabled, true);
    }
}

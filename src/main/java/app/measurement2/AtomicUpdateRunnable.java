/*
 * Runnable that, when run, asks the owner's measurement callback handler for all user properties,
 * handing it the given reference and passing the force flag through unchanged.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicUpdateRunnable implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final AtomicReference reference;
    public final boolean force;

    public AtomicUpdateRunnable(AppMeasurementImpl2 appMeasurementImpl2, AtomicReference atomicReference, boolean force) {
        this.owner = appMeasurementImpl2;
        this.reference = atomicReference;
        this.force = force;
    }

    @Override
    public final void run() {
        this.owner.appMeasurement.getCallbackHandler().getAllUserProperties(this.reference, this.force);
    }
}

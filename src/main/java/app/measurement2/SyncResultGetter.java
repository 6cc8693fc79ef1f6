/*
 * Runnable that looks up the int flag FlagsConfig.flagB for the app's id in the config store and
 * stores it in a shared AtomicReference. A thread waiting on that same reference object is woken
 * by notify once the value is in place.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultGetter implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final AtomicReference<Integer> resultRef;

    public SyncResultGetter(AppMeasurementImpl2 owner, AtomicReference<Integer> resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        AppMeasurementImpl2 appMeasurementImpl2 = this.owner;
        AtomicReference<Integer> atomicReference = this.resultRef;
        // Holds the reference's monitor so a caller waiting on it wakes only after the value is
        // stored.
        synchronized (atomicReference) {
            try {
                atomicReference.set(appMeasurementImpl2.appMeasurement.getConfigStore().getIntFlag(appMeasurementImpl2.appMeasurement.getAppIdentity().getAppId(), FlagsConfig.flagB));
            } finally {
                // notify sits in finally so a waiter is woken even if the lookup throws; in that
                // case the reference keeps its previous value.
                atomicReference.notify();
            }
        }
    }
}

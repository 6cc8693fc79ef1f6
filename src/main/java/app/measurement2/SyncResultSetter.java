package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that reads the long flag FlagsConfig.flagA for the app's id from the config store and
 * passes it to a waiting thread through a shared AtomicReference, waking that thread with notify.
 */
public final class SyncResultSetter implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final AtomicReference<Long> resultRef;

    public SyncResultSetter(AppMeasurementImpl2 owner, AtomicReference<Long> resultRef) {
        this.owner = owner;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        AppMeasurementImpl2 appMeasurementImpl2 = this.owner;
        AtomicReference<Long> atomicReference = this.resultRef;
        // notify requires the reference's monitor; calling it without that monitor throws
        // IllegalMonitorStateException.
        synchronized (atomicReference) {
            try {
                atomicReference.set(Long.valueOf(appMeasurementImpl2.appMeasurement.getConfigStore().getLongFlag(appMeasurementImpl2.appMeasurement.getAppIdentity().getAppId(), FlagsConfig.flagA)));
            } finally {
                // Being in finally, this wakes a waiter even when the lookup fails.
                atomicReference.notify();
            }
        }
    }
}

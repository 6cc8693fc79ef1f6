/*
 * Meant to run on another thread while a caller waits on the result reference. It stores the flag
 * lookup's value and, in finally, notifies one waiter even if the lookup throws.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads the double test flag for the app and notifies the waiter.
 */
public final class SyncDoubleGetter implements Runnable {
    public final AppMeasurementImpl2 owner;
    public final AtomicReference result;

    public SyncDoubleGetter(AppMeasurementImpl2 owner, AtomicReference result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        // notify must be called while holding result's monitor, or it throws
        // IllegalMonitorStateException.
        synchronized (result) {
            try {
                result.set(owner.appMeasurement.getConfigStore().getDoubleFlag(owner.appMeasurement.getAppIdentity().getAppId(), Flags.doubleTestFlag));
            } finally {
                result.notify();
            }
        }
    }
}

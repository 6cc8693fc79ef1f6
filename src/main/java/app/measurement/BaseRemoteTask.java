/*
 * Base for work sent to the measurement service. The constructor records wall-clock and elapsed
 * time from the owner's clock. run skips the work while measurement is disabled; otherwise it
 * calls execute, and if an Exception escapes, it forwards that exception to the owner with
 * retryOnFailure.
 */
package app.measurement;

import android.os.RemoteException;

public abstract class BaseRemoteTask implements Runnable {
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final boolean retryOnFailure;
    public final AppMeasurement owner;

    public BaseRemoteTask(AppMeasurement owner, boolean waitForForegroundIfNeeded) {
        this.owner = owner;
        startTimeMillis = owner.clock.currentTimeMillis();
        endTimeMillis = owner.clock.elapsedRealtime();
        retryOnFailure = waitForForegroundIfNeeded;
    }

    @Override
    public final void run() {
        if (AppMeasurement.isMeasurementDisabled(owner)) {
            onFinished();
            return;
        }

        try {
            execute();
        }
        catch (Exception reason) {
            AppMeasurement.forwardError(owner, reason, false, retryOnFailure);
            // onFinished runs on this path and the disabled path, but not after execute returns
            // normally.
            onFinished();
        }
    }
    public void onFinished() {
    }

    public abstract void execute() throws RemoteException;
}

/*
 * Queued remote task that asks the measurement service for the session id, handing it the
 * BundleWaiter meant for the answer.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Asks for the current session id; the answer goes to the waiter.
 */
public final class SessionIdTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final BundleWaiter waiter;

    public SessionIdTask(AppMeasurement measurement, BundleWaiter waiter) {
        super(measurement, true);
        this.measurement = measurement;
        this.waiter = waiter;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).getSessionId(waiter);
    }

    @Override
    public final void onFinished() {
        // Reports a null bundle to the waiter through onBundleReceived.
        waiter.onBundleReceived(null);
    }
}

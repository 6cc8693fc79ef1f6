/*
 * Runs as a remote task that asks the measurement service for the current screen class, passing
 * the waiter as the receiver of the answer bundle.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Asks for the current screen class; the answer goes to the waiter.
 */
public final class CurrentScreenClassTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final BundleWaiter waiter;

    public CurrentScreenClassTask(AppMeasurement measurement, BundleWaiter waiter) {
        super(measurement, true);
        this.measurement = measurement;
        this.waiter = waiter;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).getCurrentScreenClass(waiter);
    }

    @Override
    public final void onFinished() {
        // From onFinished the waiter receives a null bundle in place of a service answer.
        waiter.onBundleReceived(null);
    }
}

/*
 * A remote task that asks the measurement service to generate an event ID and hands it the
 * listener that receives the result.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class GenerateEventIdTask extends BaseRemoteTask {
    public final AppMeasurement service;
    public final BundleWaiter listener;

    public GenerateEventIdTask(AppMeasurement appHandle, BundleWaiter callback) {
        super(appHandle, true);
        this.service = appHandle;
        this.listener = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws if no service is returned for the handle, so the call is made only
        // on a real service.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(this.service)).generateEventId(this.listener);
    }

    @Override
    public final void onFinished() {
        // When the task finishes, the listener is handed a null bundle.
        this.listener.onBundleReceived(null);
    }
}

/*
 * Remote task that passes its callback and id to getTestFlag on the client's measurement service;
 * onFinished hands the same callback a null bundle.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class ResultCallbackTask extends BaseRemoteTask {
    public final AppMeasurement client;
    public final BundleWaiter callback;
    public final int id;

    public ResultCallbackTask(AppMeasurement appMeasurement, BundleWaiter waiter, int eventType) {
        super(appMeasurement, true);
        this.client = appMeasurement;
        this.callback = waiter;
        this.id = eventType;
    }

    @Override
    public final void execute() throws RemoteException {
        // Throws from checkNotNull when the client's service is null.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(this.client)).getTestFlag(this.callback, this.id);
    }

    @Override
    public final void onFinished() {
        this.callback.onBundleReceived(null);
    }
}

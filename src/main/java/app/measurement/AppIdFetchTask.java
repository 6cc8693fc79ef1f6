/*
 * Remote task that asks the measurement service for its cached app instance id, with the result
 * delivered to the given BundleWaiter. When onFinished runs, the waiter instead receives a null
 * bundle.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class AppIdFetchTask extends BaseRemoteTask {

    public final AppMeasurement client;
    public final BundleWaiter callback;

    public AppIdFetchTask(AppMeasurement client, BundleWaiter callback) {
        super(client, true);
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        IMeasurementService service = Preconditions.checkNotNull(AppMeasurement.getMeasurementService(client));
        service.getCachedAppInstanceId(callback);
    }

    @Override
    public final void onFinished() {
        callback.onBundleReceived(null);
    }
}

/*
 * execute looks up the client's measurement service, requires it to be non-null and asks it for
 * the app instance id, passing the waiter that receives the answer; onFinished hands that same
 * waiter a null bundle.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class AppInstanceIdTask extends BaseRemoteTask {

    public final BundleWaiter callback;
    public final AppMeasurement client;

    public AppInstanceIdTask(AppMeasurement client, BundleWaiter callback) {
        super(client, true);
        this.client = client;
        this.callback = callback;
    }

    @Override public void execute() throws RemoteException {
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(client)).getAppInstanceId(callback);
    }

    @Override public void onFinished() {
        this.callback.onBundleReceived(null);
    }
}

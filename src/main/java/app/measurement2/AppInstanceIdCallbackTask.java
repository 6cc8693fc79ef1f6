/*
 * Asks the measurement service for the app instance id. A non-null id is stored in the service
 * manager, and the receiver is answered in either case.
 */
package app.measurement2;

import android.os.RemoteException;

import app.measurement.BundleReceiver;

public final class AppInstanceIdCallbackTask extends ServiceCall {
    private final AppMetadata metadata;
    private final BundleReceiver receiver;

    public AppInstanceIdCallbackTask(MeasurementServiceClient2 client, AppMetadata metadata, BundleReceiver receiver) {
        super(client, "get app instance id", null);
        this.metadata = metadata;
        this.receiver = receiver;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        String id = service.getAppInstanceId(metadata);
        // Only a non-null id replaces the stored one.
        if (id != null) {
            client.appMeasurement.getServiceManager().setAppInstanceId(id);
        }
        // The receiver gets the id even when it is null.
        client.appMeasurement.getNetworkManager().sendStringResult(receiver, id);
    }
}

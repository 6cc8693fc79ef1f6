package app.measurement2;

import android.os.RemoteException;

/**
 * Hands the app's current state to the service, then whatever the local store still holds.
 */
public final class UploadStoredDataTask extends ServiceCall {
    private final AppMetadata metadata;

    public UploadStoredDataTask(MeasurementServiceClient2 client, AppMetadata metadata) {
        super(client, "send app launch", null);
        this.metadata = metadata;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        service.registerApp(metadata);
        client.sendQueuedData(service, null, metadata);
    }
}

package app.measurement2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the service for the app instance id, which is then kept by the engine and in its
 * preferences.
 */
public final class GetAppInstanceIdTask extends ServiceCall {
    private final AtomicReference reference;
    private final AppMetadata metadata;

    public GetAppInstanceIdTask(MeasurementServiceClient2 client, AtomicReference reference, AppMetadata metadata) {
        super(client, "get app instance id", reference);
        this.reference = reference;
        this.metadata = metadata;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        String id = service.getAppInstanceId(metadata);
        if (id != null) {
            client.appMeasurement.getServiceManager().setAppInstanceId(id);
            client.appMeasurement.getPrefs().appInstanceId.setValue(id);
        }
        reference.set(id);
    }
}

package app.measurement2;

import android.os.RemoteException;

/**
 * Hands the app's state, with its measurement setting, to the service.
 */
public final class MeasurementEnabledTask extends ServiceCall {
    private final AppMetadata metadata;

    public MeasurementEnabledTask(MeasurementServiceClient2 client, AppMetadata metadata) {
        super(client, "send measurement enabled changed", null);
        this.metadata = metadata;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        service.registerApp(metadata);
    }
}

/*
 * Asks the service to reset the data of the app described by the metadata; no reference is passed,
 * so nothing waits on the result.
 */
package app.measurement2;

import android.os.RemoteException;

public final class ResetDataTask extends ServiceCall {
    private final AppMetadata metadata;

    public ResetDataTask(MeasurementServiceClient2 client, AppMetadata metadata) {
        super(client, "reset data on the service", null);
        this.metadata = metadata;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        service.resetData(metadata);
    }
}

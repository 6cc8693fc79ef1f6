/*
 * Tells the service that a session begins for the app described by the metadata; no reference is
 * passed, so callers do not wait for it.
 */
package app.measurement2;

import android.os.RemoteException;

public final class SessionStartTask extends ServiceCall {
    private final AppMetadata metadata;

    public SessionStartTask(MeasurementServiceClient2 client, AppMetadata metadata) {
        super(client, "begin the session", null);
        this.metadata = metadata;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        service.beginSession(metadata);
    }
}

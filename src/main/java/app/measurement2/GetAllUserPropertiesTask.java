/*
 * Fetches every user property the service holds for the app in the metadata and stores the
 * returned list in the reference. The same reference is given to ServiceCall, which notifies it
 * after the call, so a waiting caller wakes up.
 */
package app.measurement2;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class GetAllUserPropertiesTask extends ServiceCall {
    private final AtomicReference reference;
    private final AppMetadata metadata;
    private final boolean includeInternal;

    public GetAllUserPropertiesTask(MeasurementServiceClient2 client, AtomicReference reference, AppMetadata metadata, boolean includeInternal) {
        super(client, "get all user properties", reference);
        this.reference = reference;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        reference.set(service.getUserProperties(metadata, includeInternal));
    }
}

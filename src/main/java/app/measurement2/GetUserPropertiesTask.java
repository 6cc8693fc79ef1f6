/*
 * Queries the service for user properties matching an origin and name and stores the returned list
 * in the reference. The base ServiceCall notifies that reference once the call finishes, whether
 * or not it succeeded.
 */
package app.measurement2;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class GetUserPropertiesTask extends ServiceCall {
    private final AtomicReference reference;
    private final String appId;
    private final String origin;
    private final String name;
    private final AppMetadata metadata;
    private final boolean includeInternal;

    public GetUserPropertiesTask(MeasurementServiceClient2 client, AtomicReference reference, String appId, String origin, String name, AppMetadata metadata, boolean includeInternal) {
        super(client, "get user properties", reference);
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        // A null or empty appId picks the lookup keyed by metadata; a non-empty appId picks the
        // explicit-app lookup, and metadata is then not sent.
        reference.set(TextUtils.isEmpty(appId) ? service.getUserPropertiesByName(origin, name, includeInternal, metadata)
                : service.getUserPropertiesFor(appId, origin, name, includeInternal));
    }
}

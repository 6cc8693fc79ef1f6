/*
 * Queries the service for conditional user properties matching an origin and name, choosing the
 * lookup by whether an app id was given. The returned list goes into the reference, which the base
 * class notifies once the call ends.
 */
package app.measurement2;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class GetConditionalUserPropertiesTask extends ServiceCall {
    private final AtomicReference reference;
    private final String appId;
    private final String origin;
    private final String name;
    private final AppMetadata metadata;

    public GetConditionalUserPropertiesTask(MeasurementServiceClient2 client, AtomicReference reference, String appId, String origin, String name, AppMetadata metadata) {
        super(client, "get conditional user properties", reference);
        this.reference = reference;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.metadata = metadata;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        // A null or empty appId selects the query keyed by metadata; a non-empty appId selects the
        // explicit-app query, and metadata is then not sent.
        reference.set(TextUtils.isEmpty(appId) ? service.queryConditionalPropertiesFor(origin, name, metadata)
                : service.queryConditionalProperties(appId, origin, name));
    }
}

/*
 * Asks the service for the user properties matching origin and name. Each one is copied into a
 * Bundle keyed by its name and typed by its value, and the Bundle is passed to receiver through
 * the network manager.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.BundleReceiver;

import java.util.List;

/**
 * Answers with a bundle of the properties' names and values.
 */
public final class UserPropertiesCallbackTask extends ServiceCall {
    private final String origin;
    private final String name;
    private final AppMetadata metadata;
    private final boolean includeInternal;
    private final BundleReceiver receiver;

    public UserPropertiesCallbackTask(MeasurementServiceClient2 client, String origin, String name, AppMetadata metadata, boolean includeInternal, BundleReceiver receiver) {
        super(client, "get user properties", null);
        this.origin = origin;
        this.name = name;
        this.metadata = metadata;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        Bundle result = new Bundle();
        List<UserAttributeParcel> properties = service.getUserPropertiesByName(origin, name, includeInternal, metadata);
        // A null list gives an empty bundle, which is still sent.
        if (properties != null) {
            for (UserAttributeParcel property : properties) {
                // getValue prefers Long, then Double, then String; a property with all three slots
                // null yields null and is left out. If two properties share a name, the later one
                // overwrites the earlier.
                Object value = property.getValue();
                if (value instanceof String) {
                    result.putString(property.name, (String) value);
                } else if (value instanceof Long) {
                    result.putLong(property.name, (Long) value);
                } else if (value instanceof Double) {
                    result.putDouble(property.name, (Double) value);
                }
            }
        }
        client.appMeasurement.getNetworkManager().sendBundleResult(receiver, result);
    }
}

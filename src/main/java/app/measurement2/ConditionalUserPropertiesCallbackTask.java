/*
 * Runs one query for conditional user properties against the bound measurement service and passes
 * the answer to a BundleReceiver. ServiceCall holds the client. When it invokes call(), the
 * properties matching origin, name and app metadata are fetched, turned into bundles, and sent to
 * the receiver through the network manager.
 */
package app.measurement2;

import android.os.RemoteException;

import app.measurement.BundleReceiver;

public final class ConditionalUserPropertiesCallbackTask extends ServiceCall {
    private final String origin;
    private final String name;
    private final AppMetadata metadata;
    private final BundleReceiver receiver;

    public ConditionalUserPropertiesCallbackTask(MeasurementServiceClient2 client, String origin, String name, AppMetadata metadata, BundleReceiver receiver) {
        super(client, "get conditional properties", null);
        this.origin = origin;
        this.name = name;
        this.metadata = metadata;
        this.receiver = receiver;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        // If the service query throws a RemoteException, call() exits before anything is sent to
        // the receiver.
        client.appMeasurement.getNetworkManager().sendBundleListResult(receiver,
                AnalyticsUtils.conditionalPropertiesToBundles(service.queryConditionalPropertiesFor(origin, name, metadata)));
    }
}

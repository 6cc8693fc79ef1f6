/*
 * Sends an event and app id to the measurement service and passes the serialized bytes it returns
 * to the receiver.
 */
package app.measurement2;

import android.os.RemoteException;

import app.measurement.BundleReceiver;

/**
 * Answers with the service's serialized form of an event.
 */
public final class BundleDataTask extends ServiceCall {
    private final ConnectionInfo event;
    private final String appId;
    private final BundleReceiver receiver;

    public BundleDataTask(MeasurementServiceClient2 client, ConnectionInfo event, String appId, BundleReceiver receiver) {
        super(client, "send event to the service to bundle", null);
        this.event = event;
        this.appId = appId;
        this.receiver = receiver;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        byte[] bytes = service.getSerializedEvent(event, appId);
        // A null result becomes an empty array, so the receiver always gets an array.
        client.appMeasurement.getNetworkManager().sendByteArrayResult(receiver, bytes != null ? bytes : new byte[0]);
    }
}

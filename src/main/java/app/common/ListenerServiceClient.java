/*
 * Adds listener bookkeeping to the base service client. The connection and failure listeners given
 * at construction, and any added later, are kept in a ConnectionHelper rather than in the base
 * class. Each lifecycle override lets the base class act first and then notifies the helper.
 * Connect and disconnect adjust the helper's registration before delegating to the base.
 */
package app.common;

import android.content.Context;
import android.os.IInterface;

import api.ConnectionResult;
import api2.GoogleApiClient;
import nullness.NonNull;

/**
 * Client that forwards connection events to listeners managed by a ConnectionHelper bound to the
 * main looper.
 */
@Deprecated
public abstract class ListenerServiceClient<T extends IInterface> extends ServiceClientBase<T> {
    private final ConnectionHelper listenerHelper;

    public ListenerServiceClient(Context context, int clientType, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener onConnectionFailedListener) {
        // Both the base client and the listener helper are tied to the context's main looper.
        super(context, context.getMainLooper(), clientType, clientSettings);
        this.listenerHelper = new ConnectionHelper(context.getMainLooper(), this);
        this.listenerHelper.addConnectionListener(connectionCallbacks);
        this.listenerHelper.addFailedListener(onConnectionFailedListener);
    }

    public boolean hasConnectionListener(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        return this.listenerHelper.hasConnectionListener(connectionCallbacks);
    }

    public boolean hasFailedListener(GoogleApiClient.ConnectionFailedListener onConnectionFailedListener) {
        return this.listenerHelper.hasFailedListener(onConnectionFailedListener);
    }

    public void addConnectionListener(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        this.listenerHelper.addConnectionListener(connectionCallbacks);
    }

    public void addFailedListener(GoogleApiClient.ConnectionFailedListener onConnectionFailedListener) {
        this.listenerHelper.addFailedListener(onConnectionFailedListener);
    }

    public void removeConnectionListener(GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        this.listenerHelper.removeConnectionListener(connectionCallbacks);
    }

    public void removeFailedListener(GoogleApiClient.ConnectionFailedListener onConnectionFailedListener) {
        this.listenerHelper.removeFailedListener(onConnectionFailedListener);
    }

    @Override
    public void onConnected2(@NonNull T service) {
        super.onConnected2(service);
        // Listeners receive the hints from getConnectionHints only after the base class has
        // processed the connection.
        this.listenerHelper.notifyConnected(this.getConnectionHints());
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        super.onConnectionFailed(connectionResult);
        // Failure listeners are notified only after the base class has handled the failure.
        this.listenerHelper.notifyConnectionFailed(connectionResult);
    }

    @Override
    public void onSuspended(int cause) {
        super.onSuspended(cause);
        // The suspend cause reaches listeners unchanged, after the base class has handled it.
        this.listenerHelper.notifySuspended(cause);
    }

    @Override
    public void disconnect2() {
        // The helper is unregistered before the base disconnect runs, mirroring connectToService,
        // which registers it before the base connect starts; keep this pairing when changing
        // either method.
        this.listenerHelper.unregister();
        super.disconnect2();
    }

    @Override
    public void connectToService() {
        this.listenerHelper.register();
        super.connectToService();
    }
}

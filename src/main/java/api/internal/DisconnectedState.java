package api.internal;

import android.os.Bundle;

import java.util.Collections;

import api.ConnectionResult;
import api2.Api;
import api2.Result;

/**
 * The state of a client manager that is not connected: connect starts connecting, calls wait in
 * the client's queue.
 */
public final class DisconnectedState implements ConnectionManager {
    private final ConnectionManager2 manager;

    public DisconnectedState(ConnectionManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void restoreState(Bundle bundle) {
    }

    @Override
    public void connect() {
        manager.transitionToConnecting();
    }

    /** Entering this state disconnects every client and forgets the granted scopes. */
    @Override
    public void disconnect() {
        for (Api.ClientConnection client : manager.clients.values()) {
            client.disconnect2();
        }
        manager.statusHandler.scopes = Collections.emptySet();
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean optional) {
    }

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public <A extends Api.AnyClient, T extends ApiCallBase2.ApiCall<? extends Result, A>> T enqueue(T call) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    @Override
    public <A extends Api.AnyClient, R extends Result, T extends ApiCallBase2.ApiCall<R, A>> T execute2(T call) {
        manager.statusHandler.pendingTasks.add(call);
        return call;
    }
}

package api.internal;

import android.os.Bundle;

import api.ConnectionResult;
import api2.GoogleApiClient;

/**
 * Callbacks of the sign-in client of a connection attempt: once connected it signs in; a failure
 * ends the attempt unless it may go on without sign-in.
 */
public final class ConnectingCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.ConnectionFailedListener {
    private final ConnectingClient client;

    public ConnectingCallbacks(ConnectingClient client) {
        this.client = client;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        ConnectingClient.getSignInClient(client).signIn(new WeakCallback(client));
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    @Override
    public void deliverResult(ConnectionResult result) {
        ConnectingClient.getLock(client).lock();
        try {
            if (ConnectingClient.checkStepFor(client, 0)) {
                if (ConnectingClient.allOptionalSatisfiedFor(client, result)) {
                    ConnectingClient.resetPendingSignInFor(client);
                    ConnectingClient.tryFinishFor(client);
                } else {
                    ConnectingClient.reportFailureFor(client, result);
                }
            }
        } finally {
            ConnectingClient.getLock(client).unlock();
        }
    }
}

package api.internal;

import android.os.Bundle;

import api.ConnectionResult;

/**
 * Receives the outcome of a connection attempt of a client manager.
 */
public interface ClientConnector {
    void onConnected(Bundle connectionHint);

    void onConnectionFailed(ConnectionResult result);

    /** The connection was suspended; resuming tells whether a disconnect was waiting. */
    void handleStateChange(int cause, boolean resuming);
}

/*
 * Writes the outcome of the anon connection back into a CompositeGoogleApiClient, always under
 * that client's lock. Success and failure both store the result as the anon result and then call
 * triggerMaybeComplete, so completion is checked only after the state it reads has changed.
 */
package api.internal;

import android.os.Bundle;
import api.ConnectionResult;
import annotation.NonNull;
import annotation.Nullable;

// Allows a GoogleApiClient service to communicate its result back to the composite client.

public final class ConnectionCallbacks implements ClientConnector {

    private final CompositeGoogleApiClient client;

    private ConnectionCallbacks(CompositeGoogleApiClient compositeGoogleApiClient) {
        this.client = compositeGoogleApiClient;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The lock is held across both calls, and the finally block releases it even if a call
        // throws.
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setAnonResult(this.client, connectionResult);
            CompositeGoogleApiClient.triggerMaybeComplete(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    /**
     * Alternates on the isExpectingSignIn flag. When the flag is set, it is cleared and the
     * composite is reset with the given code and flag. Otherwise the flag is set and the
     * suspension is passed to the anon manager. Two calls in a row therefore take different
     * branches.
     */
    @Override
    public final void handleStateChange(int i, boolean z) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            if (CompositeGoogleApiClient.isExpectingSignIn(this.client)) {
                CompositeGoogleApiClient.setExpectingSignIn(this.client,false);
                CompositeGoogleApiClient.resetWith(this.client, i, z);
                return;
            }
            CompositeGoogleApiClient.setExpectingSignIn(this.client,true);
            CompositeGoogleApiClient.getAnonManager(this.client).onConnectionSuspended(i);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setAnonResult(this.client, ConnectionResult.SUCCESS);
            CompositeGoogleApiClient.triggerMaybeComplete(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    public ConnectionCallbacks(CompositeGoogleApiClient compositeGoogleApiClient, LockedRunnable lockedRunnable) {
        this(compositeGoogleApiClient);
    }

}

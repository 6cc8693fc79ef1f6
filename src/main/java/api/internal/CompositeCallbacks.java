/*
 * Receives connection events and hands them to the owning CompositeGoogleApiClient, taking the
 * owner's lock around each one so its results, flags and completion check change together. Success
 * and failure both store the owner's auth result and then run its completion check. A state change
 * either resets the owner or, when a successful anon result exists, forwards the suspension to the
 * auth manager.
 */
package api.internal;

import android.os.Bundle;
import api.ConnectionResult;
import nullability.NonNull;
import nullability.Nullable;

/**
 * Connection callbacks of the manager for the clients that don't use the default account;
 * results are handed to the owning {@link CompositeGoogleApiClient} under its lock.
 */
public final class CompositeCallbacks
        implements ClientConnector {

    private CompositeCallbacks(CompositeGoogleApiClient compositegoogleapiclient) {
        owner = compositegoogleapiclient;
    }

    @Override
    public final void handleStateChange(int state, boolean retry) {
        CompositeGoogleApiClient.getLock(owner).lock();
        try {
            // Reset happens unless a successful anon result exists and no sign-in is expected.
            // Forwarding sets the flag and reset clears it, so a second state change right after a
            // forwarded one resets.
            if (CompositeGoogleApiClient.isExpectingSignIn(owner) || CompositeGoogleApiClient.getAnonResult(owner) == null || !CompositeGoogleApiClient.getAnonResult(owner).isSuccess()) {
                CompositeGoogleApiClient.setExpectingSignIn(owner, false);
                CompositeGoogleApiClient.resetWith(owner, state, retry);
                return;
            }
            CompositeGoogleApiClient.setExpectingSignIn(owner, true);
            CompositeGoogleApiClient.getAuthManager(owner).onConnectionSuspended(state);
        } finally {
            CompositeGoogleApiClient.getLock(owner).unlock();
        }
    }

    //copy to #authResult
    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        CompositeGoogleApiClient.getLock(owner).lock();
        try {
            CompositeGoogleApiClient.setAuthResult(owner, result);
            CompositeGoogleApiClient.triggerMaybeComplete(owner);
        } finally {
            CompositeGoogleApiClient.getLock(owner).unlock();
        }
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        CompositeGoogleApiClient.getLock(owner).lock();
        try {
            // The bundle is merged before the completion check, which may pass the saved bundle on
            // to the api client.
            CompositeGoogleApiClient.mergeBundleInto(owner, bundle);
            CompositeGoogleApiClient.setAuthResult(owner, ConnectionResult.SUCCESS);
            CompositeGoogleApiClient.triggerMaybeComplete(owner);
        } finally {
            CompositeGoogleApiClient.getLock(owner).unlock();
        }
    }


    /**
     * The LockedRunnable argument is ignored.
     */
    public CompositeCallbacks(CompositeGoogleApiClient compositegoogleapiclient, LockedRunnable lockedrunnable) {
        this(compositegoogleapiclient);
    }

    private final CompositeGoogleApiClient owner;
}

/*
 * Connection callbacks extended with a failure report that names the failing API and carries a
 * sign-in flag.
 */
package api.internal;

import api.ConnectionResult;
import api2.Api;
import api2.GoogleApiClient;

public abstract interface ConnectionFailureListener
        extends GoogleApiClient.ConnectionCallbacks {

    public abstract void onConnectionFailed(ConnectionResult cr, Api<?> api, boolean signIn);
}

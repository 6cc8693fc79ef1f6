/*
 * Holds an API instance and a connection result so that delivery can run later as a Runnable; run
 * passes the result to deliverResult.
 */
package api.internal;

import api.ConnectionResult;

// Hands a connection result to an API instance.

public final class StepRunnable implements Runnable {

    private final ApiManager.ApiInstance instance;
    private final ConnectionResult result;

    public StepRunnable(ApiManager.ApiInstance apiInstance, ConnectionResult connectionResult) {
        this.instance = apiInstance;
        this.result = connectionResult;
    }

    @Override
    public final void run() {
        this.instance.deliverResult(this.result);
    }

}

/*
 * Bridges ServiceClient2 failure reports to a ResultDeliverer by handing each ConnectionResult to
 * its deliverResult method unchanged.
 */
package app.common;

import api.ConnectionResult;
import api.internal.ResultDeliverer;
import nullness.NonNull;

public final class ConnectionFailedListenerAdapter implements ServiceClient2.OnFailureListener {
    private final ResultDeliverer listener;

    public ConnectionFailedListenerAdapter(ResultDeliverer listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(@NonNull ConnectionResult connectionResult) {
        this.listener.deliverResult(connectionResult);
    }
}

/*
 * Reports one client's service binding outcome to a ConnectingClient. The listener holds the
 * client only weakly, so a pending callback does not keep it alive; after collection, results are
 * dropped. Each result is checked against the client's step under its lock, failures are recorded,
 * and the remaining count drives when the client tries to finish.
 */
package api.internal;

import android.os.Looper;

import java.lang.ref.WeakReference;

import annotation.NonNull;
import api.ConnectionResult;
import api2.Api;
import app.common.Preconditions;
import app.common.ServiceClient2;

public final class ServiceBindingListener implements ServiceClient2.ConnectionProgressCallbacks {
    private final Api<?> api;
    /**
     * Passed with each recorded failure so the client can treat optional and required APIs
     * differently.
     */
    private final boolean optional;
    private final WeakReference<ConnectingClient> managerRef;

    public ServiceBindingListener(ConnectingClient connectingClient, Api<?> api, boolean z) {
        this.managerRef = new WeakReference<>(connectingClient);
        this.api = api;
        this.optional = z;
    }

    @Override
    public final void onResult(@NonNull ConnectionResult connectionResult) {
        ConnectingClient connectingClient = managerRef.get();
        if (connectingClient == null) {
            return;
        }
        // Must run on the looper of the client's statusHandler; any other thread fails this check.
        Preconditions.checkStateWithMessage(Looper.myLooper() == ConnectingClient.getClientState(connectingClient).statusHandler.getLooper(),
                "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        ConnectingClient.getLock(connectingClient).lock();
        try {
            // Results arriving after the client has left step 0 are ignored.
            if (!ConnectingClient.checkStepFor(connectingClient, 0)) {
                return;
            }
            // Successes are not recorded; they only count down the remaining bindings.
            if (!connectionResult.isSuccess()) {
                ConnectingClient.recordResultFor(connectingClient, connectionResult, this.api, this.optional);
            }
            // tryFinish runs only when the decrement reports that this was the last outstanding
            // binding.
            if (ConnectingClient.decrementRemainingFor(connectingClient)) {
                ConnectingClient.tryFinishFor(connectingClient);
            }
        } finally {
            ConnectingClient.getLock(connectingClient).unlock();
        }
    }

    public static boolean isOptional(ServiceBindingListener serviceBindingListener) {
        return serviceBindingListener.optional;
    }
}

/*
 * Asks the safe-browsing service to clear its lists, and turns the service's single status reply
 * into the Void result of the caller's callback.
 */
package app.safebrowsing.data;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.FeatureInfo;
import api.internal.RemoteCallMethod;
import api.internal.StatusUtils;
import internal.SafeBrowsingCallbacksStub;
import internal.SafeBrowsingServiceClient;
import tasks.Callback;

/**
 * SafeBrowsingClient.clear(): the service drops its safe-browsing lists. Needs the same feature as
 * update.
 */
public final class ServiceBroker extends RemoteCallMethod<SafeBrowsingServiceClient, Void> {
    public ServiceBroker(SafeBrowsingClient client) {
        super(new FeatureInfo[] {SafeBrowsingServiceClient.SAFE_BROWSING_LISTS}, false, null);
    }

    @Override
    public void doExecute(SafeBrowsingServiceClient client, Callback<Void> callback) throws RemoteException {
        // The anonymous stub is the reply channel; its status is the only answer.
        client.getService().clear(new SafeBrowsingCallbacksStub() {
            @Override
            public void onStatus(Status status) {
                // Passes the status on to the callback, which completes with no value.
                StatusUtils.setVoidResult(status, callback);
            }
        });
    }
}

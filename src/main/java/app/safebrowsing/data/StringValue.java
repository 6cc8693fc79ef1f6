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
 * SafeBrowsingClient.update(): the service brings its safe-browsing lists up to date. Needs the
 * service's list feature; without it the call fails at once.
 */
public final class StringValue extends RemoteCallMethod<SafeBrowsingServiceClient, Void> {
    public StringValue(SafeBrowsingClient client) {
        super(new FeatureInfo[] {SafeBrowsingServiceClient.SAFE_BROWSING_LISTS}, false, null);
    }

    @Override
    public void doExecute(SafeBrowsingServiceClient client, Callback<Void> callback) throws RemoteException {
        client.getService().update(new SafeBrowsingCallbacksStub() {
            @Override
            public void onStatus(Status status) {
                StatusUtils.setVoidResult(status, callback);
            }
        });
    }
}

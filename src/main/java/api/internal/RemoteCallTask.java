/*
 * Remote call whose work comes from a builder: doExecute hands the client and completion callback
 * to the builder's execute callback. The feature array and flag go to the base class.
 */
package api.internal;

import android.os.RemoteException;
import api.FeatureInfo;
import api2.Api;
import tasks.Callback;

// Remote call that delegates execution to its builder's execute callback.

public final class RemoteCallTask extends RemoteCallMethod {

    private final RemoteCallMethod.Builder builder;

    public RemoteCallTask(RemoteCallMethod.Builder builder1, FeatureInfo[] featureArray, boolean z) {
        super(featureArray, z, null);
        this.builder = builder1;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient, Callback callback) throws RemoteException {
        RemoteCallMethod.Builder.getExecute(this.builder).onResult(anyClient,callback);
    }

}

/*
 * Request that registers a StatusCallback with the service once its client is connected; that
 * callback completes this request with the status code the service sends back.
 */
package app.common.service;

import android.os.RemoteException;

import api2.Api;
import api2.GoogleApiClient;

public final class CommonServiceRequest extends Scorer {
    public CommonServiceRequest(CommonApiImpl commonApiImpl, GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * The casts assume the client came from CommonApi's ClientFactory, so getService holds a
     * CommonService. The request passes itself as the holder that the callback fills.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((CommonService) ((CommonServiceClient) anyClient).getService()).registerCallbacks(new StatusCallback(this));
    }
}

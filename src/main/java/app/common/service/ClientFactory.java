/*
 * Creates the connection for the common API: the options object is ignored and the other arguments
 * go straight to a new CommonServiceClient.
 */
package app.common.service;

import android.content.Context;
import android.os.Looper;

import api2.Api;
import api2.GoogleApiClient;
import app.common.ClientSettings;

public final class ClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.ClientConnection createClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        return new CommonServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}

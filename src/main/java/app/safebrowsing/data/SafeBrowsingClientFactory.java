/*
 * Creates the safe browsing connection: the options object is ignored and the other arguments go
 * to a new SafeBrowsingServiceClient.
 */
package app.safebrowsing.data;

import android.content.Context;
import android.os.Looper;

import api2.Api;
import api2.GoogleApiClient;
import app.common.ClientSettings;
import internal.SafeBrowsingServiceClient;

public final class SafeBrowsingClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.ClientConnection createClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.ConnectionFailedListener connectionFailedListener) {
        return new SafeBrowsingServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}

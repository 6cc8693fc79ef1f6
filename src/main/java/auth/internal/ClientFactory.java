/*
 * Builder that the API framework calls to create an AuthServiceClient. It hands over the context,
 * looper, settings, API key credential and both callback objects unchanged and in the same order.
 */
package auth.internal;

import android.content.Context;
import android.os.Looper;
import api.internal.ConnectionCallbacks2;
import api.internal.ResultDeliverer;
import api2.Api;
import app.common.ClientSettings;

public final class ClientFactory extends Api.ClientBuilder<AuthServiceClient, ApiKeyCredential> {
    @Override
    public final AuthServiceClient buildClient(Context context, Looper looper, ClientSettings clientSettings, ApiKeyCredential obj, ConnectionCallbacks2 connectionCallbacks2, ResultDeliverer resultDeliverer) {
        return new AuthServiceClient(context, looper, clientSettings, obj, connectionCallbacks2, resultDeliverer);
    }
}

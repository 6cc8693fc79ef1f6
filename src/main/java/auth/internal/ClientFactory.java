package auth.internal;

import android.content.Context;
import android.os.Looper;
import api.internal.ConnectionCallbacks2;
import api.internal.ResultDeliverer;
import api2.ServiceApi;
import app.common.ClientSettings;

/**
 * Builds a ClientImpl. The options object must be an ApiKeyCredential, or the cast throws.
 */
public final class ClientFactory extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.ClientConnection buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks2 connectionCallbacks2, ResultDeliverer resultDeliverer) {
        return new ClientImpl(context, looper, clientSettings, (ApiKeyCredential) obj, connectionCallbacks2, resultDeliverer);
    }
}

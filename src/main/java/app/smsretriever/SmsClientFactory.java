/*
 * Builds the client for the SMS autofill API. It casts the options to NoOptions, so any other
 * options type throws ClassCastException, and returns a new SmsRetrieverClientImpl built from the
 * remaining arguments.
 */
package app.smsretriever;

import android.content.Context;
import android.os.Looper;

import api.internal.ConnectionCallbacks2;
import api.internal.ResultDeliverer;
import api2.Api;
import app.common.ClientSettings;

public final class SmsClientFactory extends Api.ClientBuilder {
    @Override
    public final Api.ClientConnection buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks2 connectionCallbacks, ResultDeliverer resultDeliverer) {
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;
        return new SmsRetrieverClientImpl(context, looper, clientSettings, connectionCallbacks, resultDeliverer);
    }
}

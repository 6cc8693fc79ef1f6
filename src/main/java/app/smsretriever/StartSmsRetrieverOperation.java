/*
 * Starts the SMS retriever with the client passed to onResult. It casts the client to
 * SmsRetrieverClientImpl and the callback to Callback<Void>, then sends a ServiceStatusListener
 * wrapping that callback to startSmsRetriever.
 */
package app.smsretriever;

import android.os.RemoteException;

import api.internal.BiRemoteCallback;
import app.common.ServiceClient2;
import tasks.Callback;

public final class StartSmsRetrieverOperation implements BiRemoteCallback {
    private final SmsRetrieverClient service;

    public StartSmsRetrieverOperation(SmsRetrieverClient client) {
        this.service = client;
    }

    @Override
    public final void onResult(Object apiClient, Object callbackObject) throws RemoteException {
        SmsRetrieverClient client = this.service;
        ServiceClient2 serviceClient2 = (SmsRetrieverClientImpl) apiClient;
        Callback<Void> callback = (Callback<Void>)callbackObject;
        // Any cast failure throws ClassCastException before the remote call.
        ServiceStatusListener listener = new ServiceStatusListener(client, callback);
        ((SmsRetrieverApiService)serviceClient2.getService()).startSmsRetriever(listener);
    }
}

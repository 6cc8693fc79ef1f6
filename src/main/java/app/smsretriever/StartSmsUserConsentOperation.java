/*
 * Starts SMS user consent with the client passed to onResult. It casts the client to
 * SmsRetrieverClientImpl and the callback to Callback<Void>, then sends the stored package name
 * and a ServiceStatusCallback wrapping that callback to startSmsUserConsent.
 */
package app.smsretriever;

import android.os.RemoteException;

import api.internal.BiRemoteCallback;
import app.common.ServiceClient2;
import tasks.Callback;

public final class StartSmsUserConsentOperation implements BiRemoteCallback {
    private final SmsRetrieverClient service;
    private final String packageName;

    public StartSmsUserConsentOperation(SmsRetrieverClient client, String packageName) {
        this.service = client;
        this.packageName = packageName;
    }

    @Override
    public final void onResult(Object apiClient, Object callbackObject) throws RemoteException {
        SmsRetrieverClient service = this.service;
        String packageName = this.packageName;
        ServiceClient2 serviceClient2 = (SmsRetrieverClientImpl) apiClient;
        Callback<Void> callback = (Callback<Void>)callbackObject;
        // packageName may be null here, since SmsRetrieverClient.startSmsUserConsent accepts null
        // without a check.
        ServiceStatusCallback statusCallback = new ServiceStatusCallback(service, callback);
        ((SmsRetrieverApiService)serviceClient2.getService()).startSmsUserConsent(packageName, statusCallback);
    }
}

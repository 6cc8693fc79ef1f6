/*
 * Starts SMS code autofill for one package with the client passed to onResult. It casts the client
 * to SmsRetrieverClientImpl and the callback to Callback<Boolean>, wraps the callback in an
 * OngoingSmsRequestListener, and sends the listener with the stored package name to
 * startSmsCodeAutofill.
 */
package app.smsretriever;

import android.os.RemoteException;

import api.internal.BiRemoteCallback;
import app.common.ServiceClient2;
import tasks.Callback;

public final class StartSmsCodeAutofillOperation implements BiRemoteCallback {
    private final SmsCodeAutofillClient service;
    private final String packageName;

    public StartSmsCodeAutofillOperation(SmsCodeAutofillClient client, String packageName) {
        this.service = client;
        this.packageName = packageName;
    }

    @Override
    public final void onResult(Object apiClient, Object callbackObject) throws RemoteException {
        SmsCodeAutofillClient service = this.service;
        String packageName = this.packageName;
        ServiceClient2 serviceClient2 = (SmsRetrieverClientImpl) apiClient;
        Callback<Boolean> callback = (Callback<Boolean>) callbackObject;

        // The Boolean result arrives later, when the remote side calls the listener.
        OngoingSmsRequestListener requestListener = new OngoingSmsRequestListener(service, callback);
        ((SmsRetrieverApiService) serviceClient2.getService()).startSmsCodeAutofill(packageName, requestListener);
    }
}

/*
 * Starts the phone-number hint request with the client passed to onResult. The client is cast to
 * SmsRetrieverClientImpl and the callback to Callback<Void>, and the callback is wrapped in a
 * PhoneHintResultCallback that is passed to getPhoneNumberHint.
 */
package app.smsretriever;

import android.os.RemoteException;

import api.internal.BiRemoteCallback;
import app.common.ServiceClient2;
import tasks.Callback;

public final class RequestPhoneNumberHintOperation implements BiRemoteCallback {
    private final SmsCodeAutofillClient service;

    public RequestPhoneNumberHintOperation(SmsCodeAutofillClient service) {
        this.service = service;
    }

    @Override
    public final void onResult(Object apiClient, Object callbackObject) throws RemoteException {
        SmsCodeAutofillClient service = this.service;
        ServiceClient2 serviceClient2 = (SmsRetrieverClientImpl) apiClient;
        // A wrong runtime type for either argument fails with ClassCastException before any remote
        // call.
        Callback<Void> callback = (Callback<Void>) callbackObject;
        PhoneHintResultCallback resultCallback = new PhoneHintResultCallback(service, callback);
        ((SmsRetrieverApiService) serviceClient2.getService()).getPhoneNumberHint(resultCallback);
    }
}

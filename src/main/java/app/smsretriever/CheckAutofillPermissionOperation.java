/*
 * Runs the permission check with the client passed to onResult. It casts that client to
 * SmsRetrieverClientImpl and the callback to Callback<Integer>, wraps the callback in an
 * AutofillPermissionStateListener, and passes the listener to checkAutofillPermission.
 */
package app.smsretriever;

import android.os.RemoteException;

import api.internal.BiRemoteCallback;
import app.common.ServiceClient2;
import tasks.Callback;

public final class CheckAutofillPermissionOperation implements BiRemoteCallback {
    private final SmsCodeAutofillClient service;

    public CheckAutofillPermissionOperation(SmsCodeAutofillClient service) {
        this.service = service;
    }

    @Override
    public final void onResult(Object apiClient, Object callbackObject) throws RemoteException {
        SmsCodeAutofillClient service = this.service;
        ServiceClient2 serviceClient2 = (SmsRetrieverClientImpl) apiClient;
        // Nothing here completes the callback; the listener does so when the remote side calls it
        // back.
        Callback<Integer> callback = (Callback<Integer>)callbackObject;
        AutofillPermissionStateListener permissionStateListener = new AutofillPermissionStateListener(service, callback);
        ((SmsRetrieverApiService) serviceClient2.getService()).checkAutofillPermission(permissionStateListener);
    }
}

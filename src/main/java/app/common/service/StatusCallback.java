/*
 * Completes a pending call by wrapping the int code from the service in a Status and setting it on
 * the held result holder.
 */
package app.common.service;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import api.internal.ApiCallBase2;

public final class StatusCallback extends CommonCallbacksAdapter {
    /**
     * Holder that receives the Status; in CommonServiceRequest this is the request itself.
     */
    private final ApiCallBase2.ResultHolder<Status> callback;

    public StatusCallback(ApiCallBase2.ResultHolder<Status> resultHolder) {
        this.callback = resultHolder;
    }

    @Override // app.common.service.CommonCallbacksAdapter, app.common.service.CommonCallbacks
    public final void onResult(int i) throws RemoteException {
        this.callback.setResult(new Status(i));
    }
}

/*
 * Status callback stub that passes each Status it receives straight to the Completer given at
 * construction, without filtering or converting it.
 */
package api.internal;

import com.google.android.gms.common.api.Status;

import sdk.Keep;

@Keep
public class StatusForwarder extends StatusCallback.StatusCallbackStub {

    @Keep
    private final ApiCallBase2.Completer<Status> callback;

    @Keep
    public StatusForwarder(ApiCallBase2.Completer<Status> completer) {
        this.callback = completer;
    }

    @Override
    @Keep
    public void onStatus(Status status) {
        this.callback.complete(status);
    }
}

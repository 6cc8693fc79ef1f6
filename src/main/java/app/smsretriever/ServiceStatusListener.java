/*
 * Completes a Callback<Void> by handing every received Status to StatusUtils.setVoidResult.
 * StartSmsRetrieverOperation passes it to the service as the retriever callback.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import api.internal.StatusUtils;
import tasks.Callback;

public final class ServiceStatusListener extends SmsStatusCallbackStub {
    private final Callback callback;

    public ServiceStatusListener(SmsRetrieverClient client, Callback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status result) {
        StatusUtils.setVoidResult(result, this.callback);
    }
}

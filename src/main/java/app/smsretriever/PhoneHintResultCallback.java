/*
 * Completes a Callback<Void> from the phone-hint status. Status code 6 becomes an exception built
 * by StatusConverter.toResult, and every other status goes to StatusUtils.setVoidResult.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import api.internal.StatusCallback;
import api.internal.StatusUtils;
import app.common.StatusConverter;
import tasks.Callback;

public final class PhoneHintResultCallback extends StatusCallback.StatusCallbackStub {
    private final Callback callback;

    public PhoneHintResultCallback(SmsCodeAutofillClient client, Callback<Void> callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatus(Status result) {
        // Only an exact code of 6 takes this branch.
        if (result.getStatusCode() == 6) {
            this.callback.setException(StatusConverter.toResult(result));
        } else {
            StatusUtils.setVoidResult(result, this.callback);
        }
    }
}

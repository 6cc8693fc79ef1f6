/*
 * Completes the Callback<Boolean> given at construction by handing each received Status and
 * boolean to StatusUtils.setResult. StartSmsCodeAutofillOperation sends this listener across
 * Binder.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import api.internal.StatusUtils;
import tasks.Callback;

public final class OngoingSmsRequestListener extends OngoingSmsRequestStub {
    private final Callback callback;

    public OngoingSmsRequestListener(SmsCodeAutofillClient client, Callback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void onOngoingRequest(Status result, boolean set) {
        StatusUtils.setResult(result, set, this.callback);
    }
}

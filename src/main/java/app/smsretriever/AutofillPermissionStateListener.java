/*
 * Completes the Callback given at construction by handing each received Status and int state to
 * StatusUtils.setResult. CheckAutofillPermissionOperation sends this listener across Binder.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import api.internal.StatusUtils;
import tasks.Callback;

public final class AutofillPermissionStateListener extends AutofillPermissionStateStub {
    private final Callback callback;

    public AutofillPermissionStateListener(SmsCodeAutofillClient client, Callback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public final void onPermissionState(Status result, int set) {
        StatusUtils.setResult(result, set, this.callback);
    }
}

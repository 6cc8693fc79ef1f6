package auth.internal;

import android.content.Context;

import annotation.Nullable;
import app.auth.verify.AuthErrors;
import com.google.android.gms.common.api.Status;

/**
 * Callback that stores the returned session info in a {@link PhoneCallbackStore} and then
 * starts phone number verification with it.
 */
public final class PhoneAuthCallback implements AuthCallback {

    public final AuthClient client;
    public final PhoneCallbackStore callback;
    public final TaskSource taskSource;

    public PhoneAuthCallback(
            AuthClient auth,
            PhoneCallbackStore callback,
            Context context,
            TaskSource taskSource) {
        this.client = auth;
        this.callback = callback;
        this.taskSource = taskSource;
    }

    @Override
    public final void onError(@Nullable String errors) {
        Status status = AuthErrors.fromMessage(errors);
        this.taskSource.setException(status);
    }

    @Override
    public final void onSuccess(Object data) {
        VerificationSession session = (VerificationSession) data;
        this.callback.setSessionInfo(session.getSessionInfo());
        PhoneVerifyCallbackStore verifyPhoneNumber = AuthClient.getRepository(this.client);
        PhoneVerificationListener listener = new PhoneVerificationListener(this, this);
        verifyPhoneNumber.verifyPhoneNumber(null, this.callback, listener);
    }
}

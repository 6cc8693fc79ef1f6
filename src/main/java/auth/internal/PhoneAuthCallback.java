/*
 * Chains a token result into phone verification. On success, the returned access token becomes the
 * id token of the stored PhoneSignInRequest, which is then sent through the client's repository
 * with a TokenCallback3 that reports to the same ApiCallback. On error, the text is mapped to a
 * Status for that ApiCallback.
 */
package auth.internal;

import android.content.Context;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;

/**
 * Callback that stores the returned session info in a {@link PhoneCallbackStore} and then
 * starts phone number verification with it.
 */
public final class PhoneAuthCallback implements AuthCallback {

    public final AuthClient client;
    public final PhoneSignInRequest callback;
    public final ApiCallback taskSource;

    public PhoneAuthCallback(
            AuthClient auth,
            PhoneSignInRequest callback,
            Context context,
            ApiCallback taskSource) {
        this.client = auth;
        this.callback = callback;
        this.taskSource = taskSource;
    }

    @Override
    public final void onError(@Nullable String errors) {
        Status status = ErrorMapper.toStatus(errors);
        this.taskSource.onStatus(status);
    }

    @Override
    public final void onSuccess(Object data) {
        TokenResponse session = (TokenResponse) data;
        // The same request object goes to verifyPhoneNumber, so the token must be set before that
        // call.
        this.callback.setIdToken(session.getAccessToken());
        RpcChannel verifyPhoneNumber = AuthClient.getRepository(this.client);
        TokenCallback3 listener = new TokenCallback3(this.client, this.taskSource);
        verifyPhoneNumber.verifyPhoneNumber(null, this.callback, listener);
    }
}

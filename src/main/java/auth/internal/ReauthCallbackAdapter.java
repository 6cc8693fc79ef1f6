/*
 * Turns a token result into an account check. On success it sends the access token as the id token
 * and verificationId as the email to AuthClient.verifyAccount, passing itself along. On error it
 * maps the error text to a Status for the callback.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import app.auth.verify.ErrorMapper;
import annotations.Nullable;

public final class ReauthCallbackAdapter implements AuthCallback {
    public final AuthClient authClient;
    public final ApiCallback callback;
    public final String verificationId;

    @Override
    public final void onError(@Nullable String error) {
        // The error text may be null; ErrorMapper decides which Status it becomes.
        Status providedError = ErrorMapper.toStatus(error);
        callback.onStatus(providedError);
    }

    public ReauthCallbackAdapter(AuthClient authClient2, String verificationId2, ApiCallback callback2) {
        this.authClient = authClient2;
        this.verificationId = verificationId2;
        this.callback = callback2;
    }

    @Override
    public final void onSuccess(Object obj) {
        TokenResponse response = (TokenResponse) obj;
        UserRequest data = new UserRequest();
        data.setIdToken(response.getAccessToken());
        data.setEmail(this.verificationId);
        AuthClient.verifyAccount(this.authClient, this.callback, response, data, this);
    }
}

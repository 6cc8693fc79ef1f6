/*
 * Turns a token result into an account check. On success it fills a UserRequest with the access
 * token, with verificationId as the email and callbackTag as the password, then hands it along
 * with itself to AuthClient.verifyAccount. Errors become a Status for the callback.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import app.auth.verify.ErrorMapper;
import annotations.Nullable;

public final class SignInCallbackAdapter implements AuthCallback {
    public final AuthClient authClient;
    public final String callbackTag;
    public final ApiCallback callback;
    public final String verificationId;

    @Override
    public final void onError(@Nullable String error) {
        Status providedError = ErrorMapper.toStatus(error);
        callback.onStatus(providedError);
    }

    /**
     * The constructor takes verificationId before callbackTag, so swapping these arguments would
     * send the tag as the email and the id as the password.
     */
    public SignInCallbackAdapter(AuthClient authClient2, String verificationId2, String callbackTag2, ApiCallback callback2) {
        this.authClient = authClient2;
        this.verificationId = verificationId2;
        this.callbackTag = callbackTag2;
        this.callback = callback2;
    }

    @Override
    public final void onSuccess(Object obj) {
        TokenResponse response = (TokenResponse) obj;
        UserRequest data = new UserRequest();
        data.setIdToken(response.getAccessToken());
        data.setEmail(this.verificationId);
        data.setPassword(this.callbackTag);
        AuthClient.verifyAccount(this.authClient, this.callback, response, data, this);
    }
}

package auth.internal;

import com.google.android.gms.common.api.Status;
import account.StatusMapper;
import annotations.Nullable;

/**
 * Like SignInCallbackAdapter but carries no tag.
 */
public final class ReauthCallbackAdapter implements AuthCallback {
    public final AuthClient authClient;
    public final StatusCallback callback;
    public final String verificationId;

    @Override
    public final void onFailure(@Nullable String error) {
        Status providedError = StatusMapper.toStatus(error);
        callback.onError(providedError);
    }

    public ReauthCallbackAdapter(AuthClient authClient2, String verificationId2, StatusCallback callback2) {
        this.authClient = authClient2;
        this.verificationId = verificationId2;
        this.callback = callback2;
    }

    @Override
    public final void onSuccess(Object obj) {
        TokenResponse response = (TokenResponse) obj;
        // The request holds only the new ID token and the verification id; this adapter is passed
        // on for the verify step.
        AccountRequest data = new AccountRequest();
        data.setIdToken(response.getIdToken());
        data.setVerificationId(this.verificationId);
        AuthClient.verifyAccount(this.authClient, this.callback, response, data, this);
    }
}

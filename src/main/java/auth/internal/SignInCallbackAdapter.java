package auth.internal;

import com.google.android.gms.common.api.Status;
import account.StatusMapper;
import annotations.Nullable;

public final class SignInCallbackAdapter implements AuthCallback {
    public final AuthClient authClient;
    public final String callbackTag;
    public final StatusCallback callback;
    public final String verificationId;

    @Override
    public final void onFailure(@Nullable String error) {
        // error may be null and is passed as is to StatusMapper.
        Status providedError = StatusMapper.toStatus(error);
        callback.onError(providedError);
    }

    public SignInCallbackAdapter(AuthClient authClient2, String verificationId2, String callbackTag2, StatusCallback callback2) {
        this.authClient = authClient2;
        this.verificationId = verificationId2;
        this.callbackTag = callbackTag2;
        this.callback = callback2;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result must be a TokenResponse; its ID token, the verification id and the tag go
        // into the request, and this adapter is passed on for the verify step.
        TokenResponse response = (TokenResponse) obj;
        AccountRequest data = new AccountRequest();
        data.setIdToken(response.getIdToken());
        data.setVerificationId(this.verificationId);
        data.setTag(this.callbackTag);
        AuthClient.verifyAccount(this.authClient, this.callback, response, data, this);
    }
}

package auth.internal;

import androidx.annotation.Nullable;

import app.auth.verify.ErrorMapper;

/**
 * Unenrolling a second factor: with a valid ID token the factor is withdrawn; the tokens that
 * issues sign the account in again (TokenCallback4).
 */
public final class CallbackContext implements AuthCallback<TokenResponse> {
    public final AuthClient client;
    private final String factorUid;
    public final ApiCallback taskCallback;

    public CallbackContext(AuthClient client, String factorUid, ApiCallback taskCallback) {
        this.client = client;
        this.factorUid = factorUid;
        this.taskCallback = taskCallback;
    }

    @Override
    public final void onSuccess(TokenResponse tokenResponse) {
        AuthClient.getRepository(client).enrollMfa(new MfaEnrollRequest(tokenResponse.getAccessToken(), factorUid),
                new TokenCallback4(this));
    }

    @Override
    public final void onError(@Nullable String error) {
        taskCallback.onStatus(ErrorMapper.toStatus(error));
    }
}

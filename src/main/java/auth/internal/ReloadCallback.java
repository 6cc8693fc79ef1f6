package auth.internal;

import androidx.annotation.Nullable;

import app.auth.verify.ErrorMapper;

/** Reload: with a valid ID token, the account is read again and goes to the caller with the tokens. */
public final class ReloadCallback implements AuthCallback<TokenResponse> {
    private final AuthClient client;
    private final ApiCallback callback;

    public ReloadCallback(AuthClient client, ApiCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(TokenResponse tokenResponse) {
        AuthClient.signInQuietly(client, tokenResponse, null, null, false, null, callback, this);
    }

    @Override
    public final void onError(@Nullable String error) {
        callback.onStatus(ErrorMapper.toStatus(error));
    }
}

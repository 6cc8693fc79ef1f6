package auth.internal;

import app.auth.verify.StatusConverter;
import com.google.android.gms.common.api.Status;
import nullness.Nullable;

/**
 * Fetches a token for the access token of a received token response;
 * errors go to the completer.
 */
public final class TokenCallback implements AuthCallback {
    public final AuthClient service;
    public final Completer completer;

    public TokenCallback(AuthClient service, Completer completer) {
        this.service = service;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object success) {
        TokenResponse tokenResponse = (TokenResponse) success;
        String accessToken = tokenResponse.getAccessToken();
        TokenRequest tokenRequest = new TokenRequest(accessToken);
        AuthClient.getRepository(service)
                .fetchToken(tokenRequest, new ChainedCallback(this, this));
    }

    @Override
    public final void onError(@Nullable String error) {
        Status status = StatusConverter.toStatus(error);
        completer.setStatus(status);
    }
}

/*
 * Chains two calls. On success it takes the access token from a TokenResponse, wraps it in a
 * DeleteAccountRequest and sends deleteAccount through the client's repository. On error it maps
 * the message to a Status and passes it to the completer.
 */
package auth.internal;

import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;
import nullness.Nullable;

/**
 * Fetches a token for the access token of a received token response;
 * errors go to the completer.
 */
public final class TokenCallback implements AuthCallback {
    public final AuthClient service;
    public final ApiCallback completer;

    public TokenCallback(AuthClient service, ApiCallback completer) {
        this.service = service;
        this.completer = completer;
    }

    @Override
    public final void onSuccess(Object success) {
        TokenResponse tokenResponse = (TokenResponse) success;
        String accessToken = tokenResponse.getAccessToken();
        DeleteAccountRequest tokenRequest = new DeleteAccountRequest(accessToken);
        // The deleteAccount outcome goes to a ChainedCallback that is given this callback in both
        // of its roles.
        AuthClient.getRepository(service)
                .deleteAccount(tokenRequest, new ChainedCallback(this, this));
    }

    @Override
    public final void onError(@Nullable String error) {
        Status status = ErrorMapper.toStatus(error);
        completer.onStatus(status);
    }
}

/*
 * Receives the user's token state and then sends the held assertion request for that account.
 * Errors are mapped to a Status for the caller's callback.
 */
package auth.internal;

import androidx.annotation.Nullable;

import app.auth.verify.ErrorMapper;

/** Linking a provider's credential: with a valid ID token the assertion is made for that account. */
public final class UpdateTokenCallback implements AuthCallback<TokenResponse> {
    private final AuthClient client;
    private final VerifyAssertionRequest request;
    private final ApiCallback callback;

    public UpdateTokenCallback(AuthClient client, VerifyAssertionRequest request, ApiCallback callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(TokenResponse tokenResponse) {
        // The request is changed in place before it is sent, so it carries this access token from
        // then on.
        request.setUserIdToken(tokenResponse.getAccessToken());
        AuthClient.getRepository(client).verifyAssertion(null, request, new AuthCallbackAdapter(client, callback));
    }

    @Override
    public final void onError(@Nullable String error) {
        callback.onStatus(ErrorMapper.toStatus(error));
    }
}

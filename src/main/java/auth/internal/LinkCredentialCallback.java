/*
 * Handles the token step of removing a provider from the account. On success, it builds a user
 * request authorised by the returned access token, marks the provider for deletion and hands the
 * request to AuthClient.verifyAccount. On error, the error string is turned into a status for the
 * caller's callback.
 */
package auth.internal;

import androidx.annotation.Nullable;

import app.auth.verify.ErrorMapper;

/** Unlinking a provider: with a valid ID token the provider is removed from the account. */
public final class LinkCredentialCallback implements AuthCallback<TokenResponse> {
    private final AuthClient client;
    private final String providerId;
    private final ApiCallback callback;

    public LinkCredentialCallback(AuthClient client, String providerId, ApiCallback callback) {
        this.client = client;
        this.providerId = providerId;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(TokenResponse tokenResponse) {
        UserRequest request = new UserRequest();
        // The access token of the response is sent as the request's ID token.
        request.setIdToken(tokenResponse.getAccessToken());
        request.deleteProvider(providerId);
        // This callback goes along with the caller's callback and the token response.
        AuthClient.verifyAccount(client, callback, tokenResponse, request, this);
    }

    @Override
    public final void onError(@Nullable String error) {
        // The error may be null; ErrorMapper decides the status in that case too.
        callback.onStatus(ErrorMapper.toStatus(error));
    }
}

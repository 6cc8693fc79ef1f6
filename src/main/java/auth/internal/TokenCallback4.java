/*
 * On a successful token response, builds a Bearer TokenResponse from the ID token, the refresh
 * token and the ID token's expiration, and signs in quietly through the owner's client. Errors
 * become a status on the owner's task callback.
 */
package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;

public final class TokenCallback4 implements AuthCallback {
    public final CallbackContext owner;

    public TokenCallback4(CallbackContext context) {
        this.owner = context;
    }

    @Override // auth.internal.AuthCallback
    public final void onSuccess(Object obj) {
        TokenResponseParser2 result = (TokenResponseParser2) obj;
        // The expiration comes from the ID token itself, not from a separate response field.
        AuthClient.signInQuietly(this.owner.client, new TokenResponse(result.getIdToken(), result.getRefreshToken(), Long.valueOf(TokenUtils.getExpiration(result.getIdToken())), "Bearer"), null, null, Boolean.FALSE, null, this.owner.taskCallback, this);
    }

    @Override // auth.internal.AuthCallback
    public final void onError(@Nullable String str) {
        this.owner.taskCallback.onStatus(ErrorMapper.toStatus(str));
    }
}

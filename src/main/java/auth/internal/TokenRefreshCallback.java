/*
 * Handles the reply to a token refresh. On success it rebuilds the token response with its token
 * type set to Bearer and passes it to AuthClient.signInQuietly along with the task callback and
 * itself. On error it reports a status mapped from the message.
 */
package auth.internal;

import app.auth.verify.ErrorMapper;
import nullness.Nullable;

public final class TokenRefreshCallback implements AuthCallback {
    public final AuthClient authClient;
    public final ApiCallback taskSource;

    public TokenRefreshCallback(AuthClient authClient, ApiCallback taskSource) {
        this.authClient = authClient;
        this.taskSource = taskSource;
    }

    public void onSuccess(Object obj) {
        TokenResponse authResponse = (TokenResponse) obj;
        AuthClient.signInQuietly(this.authClient, new TokenResponse(authResponse.getAccessToken(), authResponse.getRefreshToken(), Long.valueOf(authResponse.getExpirationTime()), "Bearer"), null, null, Boolean.TRUE, null, this.taskSource, this);
    }

    public void onError(@Nullable String statusMsg) {
        this.taskSource.onStatus(ErrorMapper.toStatus(statusMsg));
    }
}

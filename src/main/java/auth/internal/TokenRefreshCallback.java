package auth.internal;

import app.auth.verify.StatusMapper;
import nullness.Nullable;

public final class TokenRefreshCallback implements AuthCallback {
    public final AuthClient authClient;
    public final TaskSource taskSource;

    public TokenRefreshCallback(AuthClient authClient, TaskSource taskSource) {
        this.authClient = authClient;
        this.taskSource = taskSource;
    }

    public void onSuccess(Object obj) {
        TokenResponse authResponse = (TokenResponse) obj;
        // Wraps the response as TokenData with type "Bearer" and expiry from getExpiresIn. It then
        // signs in quietly with this callback and the same task source.
        AuthClient.signInQuietly(this.authClient, new TokenData(authResponse.getAccessToken(), authResponse.getRefreshToken(), Long.valueOf(authResponse.getExpiresIn()), "Bearer"), null, null, Boolean.TRUE, null, this.taskSource, this);
    }

    public void onFailure(@Nullable String statusMsg) {
        // The message may be null. It is mapped to a status that fails the task.
        this.taskSource.setFailure(StatusMapper.toStatus(statusMsg));
    }
}

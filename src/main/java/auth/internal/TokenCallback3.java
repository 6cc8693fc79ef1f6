/*
 * Turns a TokenResult into a TokenResponse with the "Bearer" type and passes it, together with the
 * result's new-user flag, to AuthClient.signInQuietly. Errors are mapped to a Status and reported
 * to the task source.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import app.auth.verify.ErrorMapper;
import nullness.Nullable;

public final class TokenCallback3 implements AuthCallback {
  public final AuthClient firebaseAuth;
  public final ApiCallback taskSource;

  @Override
  public final void onError(@Nullable String str) {
    Status status = ErrorMapper.toStatus(str);
    taskSource.onStatus(status);
  }

  @Override
  public final void onSuccess(Object obj) {
    TokenResult result = (TokenResult) obj;
    TokenResponse credential =
        new TokenResponse(
            result.getAccessToken(),
            result.getRefreshToken(),
            Long.valueOf(result.getExpiresIn()),
            "Bearer");
    AuthClient.signInQuietly(
        firebaseAuth, credential, null, null, result.isNewUser(), null, taskSource, this);
  }

  public TokenCallback3(AuthClient client, ApiCallback taskSource) {
    this.firebaseAuth = client;
    this.taskSource = taskSource;
  }
}

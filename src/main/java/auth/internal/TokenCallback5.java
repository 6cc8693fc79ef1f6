package auth.internal;

import androidx.annotation.Nullable;
import app.auth.verify.StatusMapper;
import com.google.android.gms.common.api.Status;

/** Callback for a token response. */
public final class TokenCallback5 implements AuthCallback {
  public final TaskCompletion callback;
  public final AuthClient authManager;

  public TokenCallback5(
      AuthClient authManager, TaskCompletion callback) {
    this.authManager = authManager;
    this.callback = callback;
  }

  /** Handles a successful token response. */
  @Override
  public final void onSuccess(Object result) {
    TokenResponseParser response = (TokenResponseParser) result;
    long expiration = TokenParser.parseExpiration(response.getIdToken());
    TokenResponse tokenResponse = new TokenResponse(response.getRefreshToken(), response.getIdToken(), expiration, "Bearer");
    AuthClient.signInQuietly(authManager, tokenResponse, null, null, false, null, callback, this);
  }

  /** Handles a failed token request. */
  @Override
  public final void onFailure(@Nullable String errorString) {
    Status storedStatus = StatusMapper.toStatus(errorString);
    callback.setFailure(storedStatus);
  }
}

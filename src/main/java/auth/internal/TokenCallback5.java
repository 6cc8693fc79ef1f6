/*
 * Turns a token service reply into a signed-in session. On success it converts the tokens into a
 * TokenResponse and hands that to AuthClient.signInQuietly; on failure it maps the error text to a
 * Status for the API callback.
 */
package auth.internal;

import androidx.annotation.Nullable;
import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;

/** Callback for a token response. */
public final class TokenCallback5 implements AuthCallback {
  public final ApiCallback callback;
  public final AuthClient authManager;

  public TokenCallback5(
      AuthClient authManager, ApiCallback callback) {
    this.authManager = authManager;
    this.callback = callback;
  }

  /** Handles a successful token response. */
  @Override
  public final void onSuccess(Object result) {
    TokenResponseParser response = (TokenResponseParser) result;
    // The expiration is read from the id token itself and the token type is fixed as Bearer; this
    // callback is passed on as the listener for the sign-in.
    long expiration = TokenUtils.getExpiration(response.getIdToken());
    TokenResponse tokenResponse = new TokenResponse(response.getIdToken(), response.getRefreshToken(), expiration, "Bearer");
    AuthClient.signInQuietly(authManager, tokenResponse, null, null, false, null, callback, this);
  }

  /** Handles a failed token request. */
  @Override
  public final void onError(@Nullable String errorString) {
    Status storedStatus = ErrorMapper.toStatus(errorString);
    callback.onStatus(storedStatus);
  }
}

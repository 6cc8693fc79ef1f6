package auth;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

import app.auth.verify.ResultStatusCallback;

import auth.internal.TokenResponse;

/**
 * Callback that hands results on to the auth instance and signs out on certain error statuses.
 */
public final class ReauthCallback implements ResultStatusCallback {

  public final FirebaseAuth auth;

  /**
   * Signs out when the status code is 17011, 17021 or 17005.
   *
   * <p>Has no effect on other statuses.
   */
  @Override
  public final void onStatus(Status status) {
    int statusCode = status.getStatusCode();
    if (statusCode == 17011
      || statusCode == 17021
      || statusCode == 17005) {

      // Sign-out acts on the auth instance passed to the constructor, not on a particular user.
      this.auth.signOut();
    }
  }

  /**
   * Hands the user and its token data on to the auth instance.
   */
  @Override
  public final void onResult(TokenResponse persistedUserInfo,
                             ProviderUserBase user ) {

    // The argument order differs from this method's: the user goes before its metadata, followed
    // by two true flags on every result.
    FirebaseAuth.updateCurrentUser(this.auth,
      user,
      persistedUserInfo,
      true,
      true);
  }

  public ReauthCallback(FirebaseAuth auth) {
    this.auth = auth;
  }
}

/*
 * Continues a sign-in after a user lookup. On success it takes the first account record and passes
 * it, with the stored token response and fetcher, to AuthClient.loadProfile; failures and empty
 * results go to the listener as errors.
 */
package auth.internal;

import androidx.annotation.Nullable;
import java.util.List;

/** Callback for a user info lookup; continues with the first returned user. */
public final class UserInfoCallback implements AuthCallback {
  public final AuthClient authManager;
  public final AuthCallback listener;
  public final UserRequest userFetcher;
  public final TokenResponse tokenResponse;
  public final ApiCallback completion;

  public UserInfoCallback(
      AuthClient authManager,
      AuthCallback listener,
      ApiCallback completion,
      TokenResponse tokenResponse,
      UserRequest fetcher) {
    this.authManager = authManager;
    this.listener = listener;
    this.completion = completion;
    this.tokenResponse = tokenResponse;
    this.userFetcher = fetcher;
  }

  /** Handles on getUserInfo success. */
  @Override
  public final void onSuccess(Object result) {
    List<UserAccountRecord> firebaseUserList = ((ListParcel) result).getUsers();
    // A null or empty list is reported as "No users" and stops here, so loadProfile is never
    // called without a record.
    if (firebaseUserList == null || firebaseUserList.isEmpty()) {
      listener.onError("No users");
      return;
    }
    // Only the first record is used; any further records in the list are ignored.
    UserAccountRecord firebaseUser = firebaseUserList.get(0);
    AuthClient.loadProfile(authManager, completion, tokenResponse, firebaseUser, userFetcher, listener);
  }

  /** Handles on getUserInfo failure. */
  @Override
  public final void onError(@Nullable String errorString) {
    listener.onError(errorString);
  }
}

package auth.internal;

import androidx.annotation.Nullable;
import java.util.List;

/** Callback for a user info lookup; continues with the first returned user. */
public final class UserInfoCallback implements AuthCallback {
  public final AuthClient authManager;
  public final AuthListener listener;
  public final UserFetcher userFetcher;
  public final TokenResponse tokenResponse;
  public final TaskCompletion completion;

  public UserInfoCallback(
      AuthClient authManager,
      AuthListener listener,
      TaskCompletion completion,
      TokenResponse tokenResponse,
      UserFetcher fetcher) {
    this.authManager = authManager;
    this.listener = listener;
    this.completion = completion;
    this.tokenResponse = tokenResponse;
    this.userFetcher = fetcher;
  }

  /** Handles on getUserInfo success. */
  @Override
  public final void onSuccess(Object result) {
    List<UserAccount> firebaseUserList = ((UserInfoResponse) result).getUsers();
    if (firebaseUserList == null || firebaseUserList.isEmpty()) {
      listener.onFailure("No users");
      return;
    }
    UserAccount firebaseUser = firebaseUserList.get(0);
    AuthClient.loadProfile(authManager, completion, tokenResponse, firebaseUser, userFetcher, listener);
  }

  /** Handles on getUserInfo failure. */
  @Override
  public final void onFailure(@Nullable String errorString) {
    listener.onFailure(errorString);
  }
}

/*
 * Declares an abstract auth client. Every method except getProviderList returns a Task, so callers
 * attach listeners for the asynchronous result instead of blocking.
 */
package auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import tasks.Task;

public abstract class AuthClient {
  @NonNull
  public abstract Task<Void> reauthenticate(@NonNull UserInfoBase user, @Nullable String password);

  @NonNull
  public abstract List<MultiFactorInfo> getProviderList();

  @NonNull
  public abstract Task<Void> sendPasswordResetEmail(@NonNull String token);

  @NonNull
  public abstract Task<Void> sendVerificationCode(@NonNull MultiFactorInfo info);

  @NonNull
  public abstract Task<AuthResultData> getAuthResultTask();
}

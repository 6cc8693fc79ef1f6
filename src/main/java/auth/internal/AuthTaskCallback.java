package auth.internal;

import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;
import nullness.Nullable;

/**
 * A callback that communicates with {@link TaskSource} to setting result or error from a {@link
 * IdTokenCredential} response.
 */
public final class AuthTaskCallback implements AuthCallback<IdTokenCredential> {
  public final ApiCallback taskSource;

  public AuthTaskCallback(AuthClient client, ApiCallback taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onSuccess(IdTokenCredential response) {
    // Completes the task with the credential taken from the response.
    this.taskSource.onIdTokenCredential(response);
  }

  @Override
  public final void onError(@Nullable String errorCode) {
    // errorCode may be null and is passed to the mapper as it is. The resulting Status fails the
    // task instead of completing it.
    Status status = ErrorMapper.toStatus(errorCode);
    this.taskSource.onStatus(status);
  }
}

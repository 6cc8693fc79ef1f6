package auth.internal;

import annotation.Nullable;
import app.auth.verify.StatusConverter;
import com.google.android.gms.common.api.Status;

public final class TokenCallback2 implements AuthCallback {
  public final TaskCompleter callback;

  public TokenCallback2(AuthClient authClient, TaskCompleter completer) {
    this.callback = completer;
  }

  @Override
  public final void onFailure(@Nullable String code) {
    Status status = StatusConverter.toStatus(code);
    this.callback.fail(status);
  }

  @Override
  public final void onSuccess(Object result) {
    AuthResponse response = (AuthResponse) result;
    this.callback.complete(response);
  }
}

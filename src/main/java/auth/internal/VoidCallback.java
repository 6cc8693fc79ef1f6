package auth.internal;

import annotation.Nullable;
import app.auth.verify.StatusConverter;
import com.google.android.gms.common.api.Status;

public final class VoidCallback implements AuthCallback {
  public final TaskCompleter callback;

  public VoidCallback(AuthClient authClient, TaskCompleter completer) {
    this.callback = completer;
  }

  @Override
  public final void onFailure(@Nullable String code) {
    Status status = StatusConverter.toStatus(code);
    this.callback.fail(status);
  }

  @Override
  public final void onSuccess(Object result) {
    this.callback.completeWithoutResult();
  }
}

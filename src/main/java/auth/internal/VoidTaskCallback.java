package auth.internal;

import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;

/**
 * A callback that communicates with {@link TaskSource} to setting result or error from a {@link
 * VoidResponse}.
 */
public final class VoidTaskCallback implements AuthCallback<VoidResponse> {
  public final ApiCallback taskSource;

  public VoidTaskCallback(AuthClient client, ApiCallback taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onSuccess(VoidResponse response) {
    // The response carries no data, so the task completes without a value.
    this.taskSource.onSuccess();
  }

  @Override
  public final void onError(String errorCode) {
    // The error code is mapped to a Status, which fails the task.
    Status status = ErrorMapper.toStatus(errorCode);
    this.taskSource.onStatus(status);
  }
}

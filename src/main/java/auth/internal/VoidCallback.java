/*
 * Adapts auth results to an ApiCallback for calls with no payload: error codes, possibly null,
 * become a Status.
 */
package auth.internal;

import annotation.Nullable;
import app.auth.verify.ErrorMapper;
import com.google.android.gms.common.api.Status;

public final class VoidCallback implements AuthCallback {
  public final ApiCallback callback;

  public VoidCallback(AuthClient authClient, ApiCallback completer) {
    this.callback = completer;
  }

  @Override
  public final void onError(@Nullable String code) {
    Status status = ErrorMapper.toStatus(code);
    this.callback.onStatus(status);
  }

  @Override
  public final void onSuccess(Object result) {
    // The result object is ignored, and only completion is reported.
    this.callback.onSuccess();
  }
}

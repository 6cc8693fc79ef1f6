/*
 * Wraps a checkActionCode remote operation: the constructor validates the code and builds the
 * request, buildRemoteCall sends that request to the auth service through a result listener, and
 * execute publishes the outcome as an AuthConstants result.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.ResultCallback;
import app.common.Preconditions;
import androidx.annotation.Nullable;
import auth.AuthConstants;

/** Task for checkActionCode API. */
@KeepMarker
public final class CheckActionCodeTask extends OperationBase<AuthConstants, ResultCallback> {

  private final CheckActionCodeRequest request;

  public CheckActionCodeTask(String code, @Nullable String continueUrl) {
    super(4);
    // Rejects a null or empty code before any request exists; continueUrl may be null.
    Preconditions.checkNotEmptyWithMessage(code, "code cannot be null or empty");
    this.request = new CheckActionCodeRequest(code, continueUrl);
  }

  @Override
  public final String getOperationName() {
    return "checkActionCode";
  }

  @Override
  public final RemoteCallMethod<AuthService, AuthConstants> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, AuthConstants>newBuilder()
            .setRemoteCall(
                    (serviceClient, callback) -> {
                      // The listener is stored before the service call so that the response is
                      // routed back to this task.
                      this.listener = new ResultListener<>(this, callback);
                      serviceClient
                              .getService()
                              .checkActionCode(request, callbacks);
                    })
            .build();
  }

  @Override
  public final void execute() {
    AuthConstants callback = new ResultWrapper(this.actionCodeInfo);
    setResult(callback);
  }
}

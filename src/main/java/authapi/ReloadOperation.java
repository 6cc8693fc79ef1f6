/*
 * Reload step for a user: its remote call is built from RequestRemoteCall, and execute rebuilds a
 * DefaultUser from the app and account info, passes it with the token response to the result
 * callback, then completes with a null result.
 */
package authapi;

import annotations2.KeepMarker;

import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import auth.internal.AuthRequestFactory;
import auth.internal.AuthService;
import auth.internal.OperationBase;

@KeepMarker
public final class ReloadOperation extends OperationBase<Void, ResultCallback> {
  public ReloadOperation() {
    super(2);
  }

  @Override
  public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, Void>newBuilder()
      .setRemoteCall(new RequestRemoteCall(this))
      .build();
  }

  @Override
  public final void execute() {
    DefaultUser user = AuthRequestFactory.buildUserInfo(app, accountInfo);
    // The callback gets the user before setResult completes the operation.
    resultCallback.onResult(tokenResponse, user);
    setResult(null);
  }

  @Override
  public final String getOperationName() {
    return "reload";
  }
}

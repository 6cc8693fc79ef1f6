package authapi;

import annotations2.KeepMarker;

import api.internal.RemoteCallMethod;
import app.auth.verify.AuthUser;
import app.auth.verify.ResultCallback;

@KeepMarker
public final class ReloadOperation extends OperationBase<Void, ResultCallback> {
  public ReloadOperation() {
    super(2);
  }

  @Override
  public final RemoteCallMethod<AuthServiceClient, Void> buildQuery() {
    return RemoteCallMethod.newBuilder()
      .setRemoteCall(new ReloadRemoteCall(this))
      .build();
  }

  /**
   * The user is updated on the callback before the operation completes. The result type is Void,
   * so null is the only value it can complete with.
   */
  @Override
  public final void runTask() {
    AuthUser user = AuthRequestFactory.buildUserInfo(firebaseAuth, request);
    authService.updateUser(callback, user);
    complete(null);
  }

  @Override
  public final String getActionName() {
    return "reload";
  }
}

/*
 * Changes the current user's password. The remote call sends the user's metadata as JSON together
 * with the new password. execute then passes the token response and a user record built from the
 * account info to the result callback. It finishes the task with a null result.
 */
package auth.internal;

import annotations2.KeepMarker;
import api.internal.RemoteCallMethod;
import app.auth.verify.ResultCallback;
import app.common.ArgumentChecks;

@KeepMarker
public final class UpdatePasswordTask extends OperationBase<Void, ResultCallback> {

  private final String password;

  public UpdatePasswordTask(String password) {
    super(2);
    // An empty password is rejected at construction with the given message, before any remote call
    // is built.
    this.password = ArgumentChecks.checkNotEmptyWithMessage(password, "password cannot be null or empty");
  }

  @Override
  public RemoteCallMethod<AuthService, Void> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, Void>newBuilder().setRemoteCall((client, completionSource) -> {
      this.listener = new ResultListener<>(this, completionSource);
      client.getService().changePassword(new ChangePasswordAidlRequest(this.user.getUserMetadata().toJson(), this.password), this.callbacks);
    }).build();
  }

  @Override
  public void execute() {
    this.resultCallback.onResult(this.tokenResponse, AuthRequestFactory.buildUserInfo(this.app, this.accountInfo));
    this.setResult(null);
  }

  @Override
  public String getOperationName() {
    return "updatePassword";
  }
}

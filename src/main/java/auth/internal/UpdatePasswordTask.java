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
    // Rejects a null or empty password when the task is built.
    this.password = ArgumentChecks.checkNotEmptyWithMessage(password, "password cannot be null or empty");
  }

  @Override
  public RemoteCallMethod<AuthApiClient, Void> buildRemoteCall() {
    return RemoteCallMethod.<AuthApiClient, Void>newBuilder().run((client, completionSource) -> {
      this.resultListener = new OperationResultListener<>(this, completionSource);
      // The request pairs the current user's identifier with the new password.
      client.getService().updatePassword(new PasswordUpdateRequest(this.user.getIdentifier(), this.password), this.callbacks);
    }).build();
  }

  @Override
  public void execute() {
    // Saves the refreshed user, then completes with null because the result type is Void.
    this.store.save(this.auth, AuthRequestFactory.buildUserInfo(this.provider, this.userInfo));
    this.complete(null);
  }

  @Override
  public String operationName() {
    return "updatePassword";
  }
}

/*
 * Finalizes multi-factor enrollment. The constructor validates its inputs and builds an
 * EnrollmentRequest from the phone provider's credential and the two strings. buildRemoteCall
 * sends that request through the auth service's finalizeMfaEnrollment. execute then hands the
 * token response and a user profile built from the account info to the result callback, and
 * completes with no value.
 */
package auth.internal;

import api.internal.RemoteCallMethod;
import app.auth.verify.DefaultUser;
import app.auth.verify.ResultCallback;
import app.common.Preconditions;
import annotations2.KeepMarker;
import auth.PhoneAuthProviderImpl;
import nullness.Nullable;

@KeepMarker
public final class FinalizeMfaEnrollmentOperation extends OperationBase<Void, ResultCallback> {
  private final EnrollmentRequest request;

  public FinalizeMfaEnrollmentOperation(
      PhoneAuthProviderImpl provider,
      String str,
      @Nullable String str2) {
    super(2);
    Preconditions.checkNotNull(provider);
    Preconditions.checkNotEmpty(str);
    this.request = new EnrollmentRequest(provider.getCredential(), str, str2);
  }

  @Override
  public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, Void>newBuilder()
        .setRemoteCall(
            (service, taskSource) -> {
              // A new listener is created for each remote call, binding this operation to that
              // call's task source before the request is sent.
              this.listener = new ResultListener<>(this, taskSource);
              service.getService().finalizeMfaEnrollment(this.request, this.callbacks);
            })
        .build();
  }

  @Override
  public final void execute() {
    DefaultUser info = AuthRequestFactory.buildUserInfo(this.app, this.accountInfo);
    this.resultCallback.onResult(this.tokenResponse, info);
    // The result type is Void, so null is the only completion value.
    this.setResult(null);
  }

  @Override
  public final String getOperationName() {
    return "finalizeMfaEnrollment";
  }
}

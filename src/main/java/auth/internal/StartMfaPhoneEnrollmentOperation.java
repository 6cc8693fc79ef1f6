/*
 * Starts multi-factor enrollment with a phone number. The constructor checks that the session is
 * non-null and the first string is non-empty. It packs the session's id token and the remaining
 * arguments, in order, into a PhoneEnrollmentRequest. buildRemoteCall sends that request through
 * the auth service's startMfaEnrollment.
 */
package auth.internal;

import api.internal.RemoteCallMethod;
import app.auth.verify.MultiFactorSession;
import app.auth.verify.ResultCallback;
import app.common.Preconditions;
import annotations2.KeepMarker;
import nullness.Nullable;

@KeepMarker
public final class StartMfaPhoneEnrollmentOperation
    extends OperationBase<Void, ResultCallback> {
  private final PhoneEnrollmentRequest request;

  public StartMfaPhoneEnrollmentOperation(
      MultiFactorSession session,
      String str,
      @Nullable String str2,
      long timeoutMs,
      boolean forceResend,
      boolean autoVerify,
      String str3,
      String str4,
      boolean extraFlag) {
    super(8);
    Preconditions.checkNotNull(session);
    Preconditions.checkNotEmpty(str);
    this.request =
        new PhoneEnrollmentRequest(
            session.getIdToken(),
            str,
            str2,
            timeoutMs,
            forceResend,
            autoVerify,
            str3,
            str4,
            extraFlag);
  }

  @Override
  public final RemoteCallMethod<AuthService, Void> buildRemoteCall() {
    return RemoteCallMethod.<AuthService, Void>newBuilder()
        .setRemoteCall(
            (service, taskSource) -> {
              // The listener is bound to this call's task source before the request is sent.
              this.listener = new ResultListener<>(this, taskSource);
              service.getService().startMfaEnrollment(this.request, this.callbacks);
            })
        .build();
  }

  @Override
  public final void execute() {}

  @Override
  public final String getOperationName() {
    return "startMfaEnrollmentWithPhoneNumber";
  }
}

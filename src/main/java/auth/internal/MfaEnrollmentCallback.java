/*
 * Handles the outcome of a token request made while applying a profile change. An error string is
 * mapped to a Status and reported to the task source. On success a UserRequest is built that
 * carries the new access token plus the requested display-name and photo changes, and it is handed
 * to AuthClient.verifyAccount with this callback.
 */
package auth.internal;

import com.google.android.gms.common.api.Status;
import app.auth.verify.ErrorMapper;
import auth.UserProfileChangeRequest;
import nullness.Nullable;

public final class MfaEnrollmentCallback implements AuthCallback {
  public final AuthClient firebaseAuth;
  public final UserProfileChangeRequest request;
  public final ApiCallback taskSource;

  @Override
  public final void onError(@Nullable String error) {
    Status status = ErrorMapper.toStatus(error);
    taskSource.onStatus(status);
  }

  @Override
  public final void onSuccess(Object obj) {
    TokenResponse tokens = (TokenResponse) obj;
    UserRequest builder = new UserRequest();
    builder.setIdToken(tokens.getAccessToken());
    // A field is copied only when its removal is flagged or a new value is present; when neither
    // holds, the builder leaves that field unset, so the account keeps its current value.
    if (request.shouldRemoveDisplayName() || request.getDisplayName() != null) {
      builder.setDisplayName(request.getDisplayName());
    }
    if (request.shouldRemovePhotoUri() || request.getPhotoUri() != null) {
      builder.setPhotoUri(request.getPhotoUrl());
    }
    AuthClient.verifyAccount(firebaseAuth, taskSource, tokens, builder, this);
  }

  public MfaEnrollmentCallback(
      AuthClient firebaseAuth,
      UserProfileChangeRequest request,
      ApiCallback taskSource) {
    this.firebaseAuth = firebaseAuth;
    this.request = request;
    this.taskSource = taskSource;
  }
}

/*
 * Abstract parcelable user. It joins the AuthUserInfo profile with token, metadata, tenant and
 * provider-data accessors that subclasses implement, and adds concrete account actions. Each
 * action looks up the FirebaseAuth instance for this user's app and delegates to it, passing this
 * user. Several actions first request an access token without forcing a refresh, then chain a task
 * that does the actual work. Argument checks run before the auth instance is looked up.
 */
package auth;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.Preconditions;
import app.parcel.AbstractParcelable;
import auth.internal.TokenResponse;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import tasks.Task;

public abstract class ProviderUserBase extends AbstractParcelable implements AuthUserInfo {
  @NonNull
  public abstract ProviderUserBase copyUser();

  @NonNull
  @Override
  public abstract String getUid();

  @Nullable
  @Override
  public abstract String getDisplayName();

  @Nullable
  @Override
  public abstract String getEmail();

  @NonNull
  @Override
  public abstract String getProviderId();

  @Nullable
  @Override
  public abstract String getPhoneNumber();

  @Nullable
  @Override
  public abstract Uri getPhotoUrl();

  @NonNull
  public abstract List<? extends  AuthUserInfo> getUserInfos();

  @NonNull
  public abstract ProviderUserBase withProviderData(@NonNull List<? extends  AuthUserInfo> userInfo);

  @NonNull
  public abstract FirebaseApp getApp();

  @Nullable
  public abstract String getTenantId();

  @NonNull
  public abstract String getIdToken();

  @NonNull
  public abstract String getRefreshToken();

  @NonNull
  public abstract AuthClient getAuthProvider();

  public abstract void setMetadata(@NonNull TokenResponse metadata);

  public abstract void setProviderData(@NonNull List<MultiFactorInfo> mfaInfo);

  @NonNull
  public abstract TokenResponse getUserMetadata();

  public abstract boolean isAnonymous();

  @Nullable
  public abstract List<String> getProviderIds();

  @Nullable
  public abstract ExpiringToken getAppInfo();

  @NonNull
  public Task<Void> updateEmail(@NonNull String s) {
    return this.updateEmailWithListener(s, null);
  }

  /**
   * The token request comes first, and SendSignInLinkTask is chained onto it with the new email
   * and the optional settings. updateEmail uses this path with null settings.
   */
  @NonNull
  public Task<Void> updateEmailWithListener(@NonNull String email, @Nullable ActionCodeSettings actionCodeSettings) {
    FirebaseAuth instace = FirebaseAuth.getInstance(this.getApp());
    return instace.getAccessToken(this, false)
      .continueWithTask(new SendSignInLinkTask(this, email, actionCodeSettings));
  }

  @NonNull
  public Task<Void> deleteUser() {
    return FirebaseAuth.getInstance(this.getApp()).deleteUser(this);
  }

  /**
   * Despite its name, this only requests an access token for this user, and passing true forces a
   * refresh.
   */
  @NonNull
  public Task<AuthRequestHolder> reauthenticate(boolean forceRefresh) {
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.getAccessToken(this, forceRefresh);
  }

  /**
   * Linking, reauthenticating and signing in with a credential all null-check the credential
   * first. Each then hands this user and the credential to the matching auth method.
   */
  @NonNull
  public Task<AuthSessionProvider> linkWithCredential(@NonNull AuthCredential credential) {
    Preconditions.checkNotNull(credential);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.linkUser(this, credential);
  }

  @NonNull
  public Task<Void> reauthenticateWithCredential(@NonNull AuthCredential credential) {
    Preconditions.checkNotNull(credential);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.reauthenticateUser(this, credential);
  }

  @NonNull
  public Task<AuthSessionProvider> signInWithCredential(@NonNull AuthCredential credential) {
    Preconditions.checkNotNull(credential);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.signInUser(this, credential);
  }

  @NonNull
  public Task<Void> sendEmailVerification() {
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    // A new ReauthStatusCallback bound to the same auth instance goes along with this user.
    return auth.sendEmailVerification(this, new ReauthStatusCallback(auth));
  }

  @NonNull
  public Task<Void> reload() {
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    // A non-forced token request precedes ReauthenticateTask, which is chained onto it with this
    // user.
    return auth.getAccessToken(this, false)
      .continueWithTask(new ReauthenticateTask(this));
  }

  @NonNull
  public Task<Void> verifyPhoneNumber(@NonNull ActionCodeSettings actionCodeSettings) {
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    // Despite its name, this takes only action code settings and chains SendEmailTask after a
    // non-forced token request.
    return auth.getAccessToken(this, false)
      .continueWithTask(new SendEmailTask(this, actionCodeSettings));
  }

  /**
   * Both activity-based flows check the activity and the callbacks first. They differ only in
   * which auth method receives them.
   */
  @NonNull
  public Task<AuthSessionProvider> startActivityForSignInWithProvider(@NonNull Activity activity, @NonNull ActivityCallbacks callbacks) {
    Preconditions.checkNotNull(activity);
    Preconditions.checkNotNull(callbacks);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.startSignInActivity(activity, callbacks, this);
  }

  @NonNull
  public Task<AuthSessionProvider> startActivityForLinkWithProvider(@NonNull Activity activity, @NonNull ActivityCallbacks callbacks) {
    Preconditions.checkNotNull(activity);
    Preconditions.checkNotNull(callbacks);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.startLinkActivity(activity, callbacks, this);
  }
  @NonNull
  public Task<AuthSessionProvider> verifyBeforeUpdateEmail(@NonNull String email) {
    // Email, password and phone number go through checkNotEmpty, so an empty string is rejected as
    // well.
    Preconditions.checkNotEmpty(email);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.verifyBeforeUpdateEmail(this, email);
  }

  @NonNull
  public Task<Void> updatePassword(@NonNull String password) {
    Preconditions.checkNotEmpty(password);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.updatePassword(this, password);
  }

  @NonNull
  public Task<Void> updatePhoneNumber(@NonNull String phoneNumber) {
    Preconditions.checkNotEmpty(phoneNumber);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.updatePhoneNumber(this, phoneNumber);
  }

  @NonNull
  public Task<Void> updateProfile(@NonNull PhoneAuthCredential credential) {
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.updateProfile(this, credential);
  }

  @NonNull
  public Task<Void> updateProfileWithRequest(@NonNull UserProfileChangeRequest request) {
    Preconditions.checkNotNull(request);
    FirebaseAuth auth = FirebaseAuth.getInstance(this.getApp());
    return auth.updateProfileWithRequest(this, request);
  }
}

/*
 * Profile of one user as seen by one provider. Only the provider id and the uid are declared
 * non-null, and every other field may be absent.
 */
package auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AuthUserInfo {

  @Nullable
  String getDisplayName();

  @Nullable
  String getEmail();

  @NonNull
  String getProviderId();

  @Nullable
  String getPhoneNumber();

  @Nullable
  Uri getPhotoUrl();

  boolean isEmailVerified();

  @NonNull
  String getUid();
}

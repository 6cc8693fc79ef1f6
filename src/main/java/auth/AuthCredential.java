package auth;

import androidx.annotation.NonNull;

import app.parcel.AbstractParcelable;

/**
 * The subclasses in this package implement copy() by rebuilding from their own fields, which keeps
 * the same provider ID.
 */
public abstract class AuthCredential extends AbstractParcelable {

  /**
   * Returns the sign-in method of this credential.
   */
  @NonNull
  public abstract String getSignInMethod();

  /**
   * Returns the provider of this credential.
   */
  @NonNull
  public abstract String getProviderId();

  /**
   * Creates a copy of this credential.
   */
  @NonNull
  public abstract AuthCredential copy();
}

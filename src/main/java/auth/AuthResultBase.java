/*
 * Inherits the provider id from UserInfo and adds a non-null current-user accessor.
 */
package auth;

import androidx.annotation.NonNull;

public abstract class AuthResultBase extends UserInfo {
  @NonNull
  public abstract MultiFactorInfo getCurrentUser();
}

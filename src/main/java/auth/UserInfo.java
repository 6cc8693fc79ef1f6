/*
 * Base class whose getter returns its public providerId field as is.
 */
package auth;

import androidx.annotation.NonNull;

public abstract class UserInfo {
  @NonNull
  public String providerId;

  @NonNull
  public String getProviderId() {
    return this.providerId;
  }
}

/*
 * Auth error whose message and error code both go to its superclass.
 */
package auth;

import androidx.annotation.NonNull;

public class AuthException extends AuthCredentialBase {
  public AuthException(@NonNull String message, @NonNull String errorCode) {
    super(message, errorCode);
  }
}

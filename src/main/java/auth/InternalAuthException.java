/*
 * Final auth error type that passes its message and error code on to AuthCredentialBase.
 */
package auth;

import androidx.annotation.NonNull;

public final class InternalAuthException extends AuthCredentialBase {
  public InternalAuthException(@NonNull String message, @NonNull String errorCode) {
    super(message, errorCode);
  }
}

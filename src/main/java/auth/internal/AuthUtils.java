/*
 * Holds no state; both constructors do nothing, and the helper argument is ignored.
 */
package auth.internal;

public final class AuthUtils {

  private AuthUtils() {
  }

  public AuthUtils(AuthHelper helper) {
  }
}

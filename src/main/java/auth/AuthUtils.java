/*
 * Has no members, and the private constructor stops other classes from creating instances.
 */
package auth;

public final class AuthUtils {
  private AuthUtils() {
  }
}

/*
 * Holds no members, and its private constructor prevents any instance from being created.
 */
package app.auth.verify;

public final class AuthUtil
{
  private AuthUtil() {}
}

package auth.internal;

/**
 * Grant types; {@link #toString()} returns the value sent for each.
 */
public enum GrantType {
  REFRESH_TOKEN("refresh_token"),
  AUTHORIZATION_CODE("authorization_code");

  private final String value;

  GrantType(String type) {
    this.value = type;
  }

  /**
   * Returns the value sent rather than the constant name, e.g. REFRESH_TOKEN gives refresh_token.
   */
  @Override
  public final String toString() {
    return value;
  }
}

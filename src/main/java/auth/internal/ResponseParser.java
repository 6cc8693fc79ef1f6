package auth.internal;

/**
 * Parses a raw response string into the implementing type.
 */
public interface ResponseParser<T extends ResponseParser<?>> {
  /**
   * Implementations report malformed input as AuthParseException.
   */
  public abstract T parse(String str) throws AuthParseException;
}

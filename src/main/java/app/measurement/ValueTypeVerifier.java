/*
 * Checks whether an int is a known ValueType number by asking ValueType.forNumber, using one
 * shared instance.
 */
package app.measurement;

public final class ValueTypeVerifier
  implements IntMatcher
{
  public static final IntMatcher INSTANCE;
  
  private ValueTypeVerifier() {}
  
  @Override
  public final boolean matches(int number)
  {
    // Example: matches(4) is true because forNumber returns STATEMENT, while matches(5) is false
    // because forNumber returns null.
    return ValueType.forNumber(number) != null;
  }
  
  static
  {
    ValueTypeVerifier verifier = new ValueTypeVerifier();
    INSTANCE = verifier;
  }
}

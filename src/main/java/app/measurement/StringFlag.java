/*
 * A flag whose values are strings. parseValue returns its input unchanged, and the constructor
 * passes the name and default on to Flag together with the fixed values true and null.
 */
package app.measurement;

public final class StringFlag
  extends Flag
{
  public StringFlag(FlagFactory factory, String name, String defaultValue, boolean unused)
  {
    super(factory, name, defaultValue, true, null);
  }
  
  @Override
  public final Object parseValue(Object value)
  {
    return value;
  }
}

/*
 * Exposes one boolean flag that is read through the Phenotype URI of the measurement package and
 * defaults to false. Its get method unboxes the flag's current value.
 */
package app.measurement;

public final class ClickIdControl implements BooleanFlag3
{
  public static final Flag<Boolean> FLAG;
  
  @Override
  public final boolean get()
  {
    return FLAG.get().booleanValue();
  }
  
  static
  {
    // Each class of this kind builds its own factory with only the URI set, so every flag option
    // stays at the factory's empty or false values.
    FlagFactory factory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    FLAG = factory.booleanFlag("measurement.client.click_identifier_control.dev", false);
  }
}

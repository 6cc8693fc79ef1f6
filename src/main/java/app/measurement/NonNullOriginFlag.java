/*
 * Exposes one boolean flag, read through the measurement package's Phenotype URI, that defaults to
 * true. isEnabled unboxes its current value.
 */
package app.measurement;

public final class NonNullOriginFlag
  implements BooleanFeature
{
  public static final Flag<Boolean> FLAG;
  
  @Override
  public final boolean isEnabled()
  {
    return FLAG.get().booleanValue();
  }
  
  static
  {
    FlagFactory factory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    FLAG = factory.booleanFlag("measurement.client.properties.non_null_origin", true);
  }
}

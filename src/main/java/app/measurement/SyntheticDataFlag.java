/*
 * Exposes one boolean flag, read through the measurement package's Phenotype URI, that defaults to
 * false. get unboxes its current value.
 */
package app.measurement;

public final class SyntheticDataFlag
  implements BooleanFlagProvider
{
  public static final Flag<Boolean> FLAG;
  
  @Override
  public final boolean get()
  {
    return FLAG.get().booleanValue();
  }
  
  static
  {
    FlagFactory factory = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    FLAG = factory.booleanFlag("measurement.collection.synthetic_data_mitigation", false);
  }
}

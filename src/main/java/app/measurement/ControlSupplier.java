/*
 * Holds one shared instance that supplies a FeatureToggle, made from a ClickIdentifierFlag wrapped
 * by ValueWrappers.ofInstance and ValueWrappers.memoize. The static isEnabled reads isAvailable
 * from that object.
 */
package app.measurement;

public final class ControlSupplier implements Supplier<FeatureToggle>
{
  private static final ControlSupplier INSTANCE;
  private final Supplier<FeatureToggle> supplier;
  
  public ControlSupplier()
  {
    Supplier wrapped = ValueWrappers.ofInstance(new ClickIdentifierFlag());
    supplier = ValueWrappers.memoize(wrapped);
  }
  
  public static boolean isEnabled()
  {
    return INSTANCE.get().isAvailable();
  }
  
  @Override
  public final FeatureToggle get()
  {
    return supplier.get();
  }
  
  static
  {
    ControlSupplier controlSupplier = new ControlSupplier();
    INSTANCE = controlSupplier;
  }
}

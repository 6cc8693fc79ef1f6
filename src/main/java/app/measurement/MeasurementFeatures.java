/*
 * Holds one shared instance that supplies a ConfigFeature, built from an AppInfoModifiedFlag
 * wrapped by ValueWrappers.ofInstance and ValueWrappers.memoize. The static helpers reach that
 * object through INSTANCE, which is created during class initialization.
 */
package app.measurement;

public final class MeasurementFeatures implements Supplier<ConfigFeature>
{
  private static final MeasurementFeatures INSTANCE;
  private final Supplier<ConfigFeature> supplier;
  
  public MeasurementFeatures()
  {
    Supplier wrapped = ValueWrappers.ofInstance(new AppInfoModifiedFlag());
    supplier = ValueWrappers.memoize(wrapped);
  }
  
  public static boolean isAllowed()
  {
    // Returns whatever isAllowed reports on the supplied feature.
    return INSTANCE.get().isAllowed();
  }
  
  public static boolean ensureEnabled()
  {
    INSTANCE.get().isEnabled();
    return true;
  }
  
  @Override
  public final ConfigFeature get()
  {
    return supplier.get();
  }
  
  static
  {
    MeasurementFeatures features = new MeasurementFeatures();
    INSTANCE = features;
  }
}

/*
 * Holds one shared instance that supplies an Availability. The Availability comes from an
 * InstanceIdFlag passed through ValueWrappers.ofInstance and then ValueWrappers.memoize. The
 * static helpers always go through INSTANCE, so the flag object is created once, when the class
 * initializes.
 */
package app.measurement;

public final class ConfigSupplier2 implements Supplier<Availability>
{
  private static final ConfigSupplier2 INSTANCE;
  private final Supplier<Availability> supplier;
  
  public ConfigSupplier2()
  {
    Supplier wrapped = ValueWrappers.ofInstance(new InstanceIdFlag());
    supplier = ValueWrappers.memoize(wrapped);
  }
  
  public static boolean isAllowed()
  {
    // Answers with the isReady result of whatever Availability the supplier hands back.
    return INSTANCE.get().isReady();
  }
  
  public static boolean ensureEnabled()
  {
    INSTANCE.get().isAvailable();
    return true;
  }
  
  @Override
  public final Availability get()
  {
    return supplier.get();
  }
  
  static
  {
    ConfigSupplier2 configSupplier = new ConfigSupplier2();
    INSTANCE = configSupplier;
  }
}

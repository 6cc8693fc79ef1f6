/*
 * Singleton Supplier whose get returns CachedProvider.isEnabled() on each call; the private
 * constructor keeps INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.CachedProvider;

public final class ClockSupplier implements Supplier {
  public static final Supplier INSTANCE;

  static
  {
    INSTANCE = new ClockSupplier();
  }

  private ClockSupplier()
  {
  }

  @Override
  public final Object get()
  {
    CachedValue<Long> flag = FlagsConfig.longTestFlag;
    return CachedProvider.isEnabled();
  }

}

/*
 * Singleton Supplier whose get returns ConfigFlags.isFlagBEnabled() on each call; the private
 * constructor keeps INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.ConfigFlags;

public final class ReadyStateSupplier implements Supplier {
  public static final Supplier INSTANCE;

  static
  {
    INSTANCE = new ReadyStateSupplier();
  }

  private ReadyStateSupplier()
  {
  }

  @Override
  public final Object get()
  {
    CachedValue<Long> flag = FlagsConfig.longTestFlag;
    return ConfigFlags.isFlagBEnabled();
  }
}

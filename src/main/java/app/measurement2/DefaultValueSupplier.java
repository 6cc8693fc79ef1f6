/*
 * Singleton Supplier whose get returns TimeSource.now() on each call; the private constructor
 * keeps INSTANCE as the only instance.
 */
package app.measurement2;

import app.measurement.TimeSource;

public final class DefaultValueSupplier implements Supplier {
  public static final Supplier INSTANCE;

  static
  {
    INSTANCE = new DefaultValueSupplier();
  }

  private DefaultValueSupplier()
  {
  }

  @Override
  public final Object get()
  {
    CachedValue<Long> flag = FlagsConfig.longTestFlag;
    return TimeSource.now();
  }
}

/*
 * Singleton Supplier whose get returns Clock.getNativeTime() narrowed to int; a long outside the
 * int range keeps only its low 32 bits.
 */
package app.measurement2;

import app.measurement.Clock;

public final class IntNativeSupplier implements Supplier {
  public static final Supplier INSTANCE;

  static
  {
    INSTANCE = new IntNativeSupplier();
  }

  private IntNativeSupplier()
  {
  }

  @Override
  public final Object get()
  {
    CachedValue<Long> flag = FlagsConfig.longTestFlag;
    return (int)Clock.getNativeTime();
  }
}

/*
 * Singleton supplier whose get returns the result of Config.getBoolean() on every call.
 */
package app.measurement2;

import app.measurement.Config;

public final class ClockSupplier2 implements Supplier {

  private ClockSupplier2() {
  }

  public static final Supplier INSTANCE = new ClockSupplier2();

  @Override
  public final Object get() {
    CachedValue<Long> cachedValue = FlagsConfig.longFlag;
    return Config.getBoolean();
  }
}

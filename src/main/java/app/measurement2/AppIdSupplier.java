/*
 * Singleton supplier whose get returns Clock.now() on every call.
 */
package app.measurement2;

import app.measurement.Clock;

public final class AppIdSupplier implements Supplier {

  private AppIdSupplier() {
  }

  public static final Supplier INSTANCE = new AppIdSupplier();

  @Override
  public final Object get() {
    CachedValue<Long> cachedValue = FlagsConfig.longFlag;
    return Clock.now();
  }
}

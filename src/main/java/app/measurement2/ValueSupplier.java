/*
 * Supplies the current wall-clock time in milliseconds through the shared INSTANCE; the
 * constructor is private.
 */
package app.measurement2;

import app.measurement.Clock;

public final class ValueSupplier implements Supplier {
  @Override
  public final Object get() {
    Flag<Long> longFlag = Flags.longFlag;
    return Clock.currentTimeMillis();
  }

  public static final Supplier INSTANCE = new ValueSupplier();

  private ValueSupplier(){}
}

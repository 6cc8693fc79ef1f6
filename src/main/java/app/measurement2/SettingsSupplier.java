/*
 * Supplies the current uptime from Durations through the shared INSTANCE; the constructor is
 * private.
 */
package app.measurement2;

import app.measurement.Durations;

public final class SettingsSupplier implements Supplier {
  @Override
  public final Object get() {
    Flag<Long> longFlag = Flags.longFlag;
    return Durations.getUptime();
  }

  public static final Supplier INSTANCE = new SettingsSupplier();

  private SettingsSupplier(){}
}

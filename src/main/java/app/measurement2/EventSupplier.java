/*
 * Supplies the current session id from SessionIds through the shared INSTANCE; the constructor is
 * private.
 */
package app.measurement2;

import app.measurement.SessionIds;

public final class EventSupplier implements Supplier {
  @Override
  public final Object get() {
    Flag<Long> longFlag = Flags.longFlag;
    return SessionIds.getSessionId();
  }

  public static final Supplier INSTANCE = new EventSupplier();

  private EventSupplier(){}
}

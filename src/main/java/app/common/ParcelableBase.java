/*
 * Abstract ServiceBroker.Stub that adds only a public no-argument constructor.
 */
package app.common;

import annotation.Keep;

@Keep
public abstract class ParcelableBase extends ServiceBroker.Stub {
  @Keep
  public ParcelableBase() {
  }
}

/*
 * Runnable that stores the ad id boolean flag for the app id in a shared AtomicReference, then
 * wakes a thread waiting on that reference.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncQueryTask
    implements Runnable
{

  public final AppMeasurementImpl2 owner;

  public final AtomicReference result;

  public SyncQueryTask(AppMeasurementImpl2 owner, AtomicReference result)
  {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run()
  {
    synchronized (result)
    {
      try
      {
        result.set(
            owner.appMeasurement.getConfigStore()
                .getBooleanFlag(owner.appMeasurement.getAppIdentity()
                    .getAppId(), FlagsConfig.adIdFlag));
      }
      finally
      {
        // Notifying in finally wakes the waiter even if the lookup throws; in that case the
        // reference keeps its old value.
        result.notify();
      }
      return;
    }
  }
}

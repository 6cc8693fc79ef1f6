/*
 * Runnable that asks the owner's event store to schedule with the stored timeout, then clears the
 * owner's last recorded screen.
 */
package app.measurement2;

public final class ClearCacheTask
    implements Runnable
{

  public final ScreenTracker owner;
  public final long timeout;


  public ClearCacheTask(ScreenTracker owner, long timeout)
  {
    this.owner = owner;
    this.timeout = timeout;
  }

  @Override
  public final void run()
  {
    owner.appMeasurement.getEventStore().schedule(timeout);
    owner.lastScreen = null;
  }

}

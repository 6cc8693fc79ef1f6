/*
 * Looks up the app-instance-id string flag for the current app id and stores it in the shared
 * reference. The notify sits in a finally block, so a thread waiting on that reference's monitor
 * is woken even if the lookup throws.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionWaiter implements Runnable {
  public final AtomicReference result;

  public final AppMeasurementImpl2 session;

  @Override
  public final void run() {
    synchronized (result) {
      try {
        result.set(session.appMeasurement.getConfigStore().getStringFlag(session.appMeasurement.getAppIdentity().getAppId(), Flags.appInstanceIdFlag));
      } finally {
        result.notify();
      }
    }
  }

  public SessionWaiter(AppMeasurementImpl2 session, AtomicReference result) {
    this.session = session;
    this.result = result;
  }
}

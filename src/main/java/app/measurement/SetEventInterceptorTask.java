/*
 * Queues a remote call that installs the given event listener adapter as the measurement service's
 * event interceptor, checking the service reference with Preconditions.checkNotNull before the
 * call.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class SetEventInterceptorTask extends BaseRemoteTask {
  public SetEventInterceptorTask(AppMeasurement appMeasurement, EventListenerAdapter handler) {
    super(appMeasurement, true);
    this.appMeasurement = appMeasurement;
    this.handler = handler;
  }

  @Override
  public final void execute() throws RemoteException {
    Preconditions.checkNotNull(AppMeasurement.getMeasurementService(appMeasurement))
        .setEventInterceptor(handler);
  }

  public final AppMeasurement appMeasurement;
  public final EventListenerAdapter handler;
}

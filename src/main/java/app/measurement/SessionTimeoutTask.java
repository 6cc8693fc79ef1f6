/*
 * When executed, sends one session timeout value to the remote measurement service stored on the
 * AppMeasurement. A RemoteException from that call is not caught here and propagates out of
 * execute.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

public final class SessionTimeoutTask extends BaseRemoteTask
{
  /**
   * Fixed at construction and sent unchanged; this class does no unit conversion or range check.
   */
  public final long sessionTimeoutDuration;
  public final AppMeasurement appContext;
  
  public SessionTimeoutTask(AppMeasurement appMeasurement, long duration)
  {
    super(appMeasurement, true);
    appContext = appMeasurement;
    sessionTimeoutDuration = duration;
  }
  
  @Override
  public final void execute()
    throws RemoteException
  {
    IMeasurementService remote = AppMeasurement.getMeasurementService(appContext);
    Preconditions.checkNotNull(remote);
    remote.setSessionTimeoutDuration(sessionTimeoutDuration);
  }
}

/*
 * The task is tied to the same AppMeasurement it queries. execute asks that target's service to
 * send the id to listener. onFinished hands the same listener a null bundle.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

/**
 * Requests the app's gmp_app_id from the service and hands it to the listener.
 */
public final class RemoteTaskRunner extends BaseRemoteTask {
  public final AppMeasurement target;
  public final BundleWaiter listener;

  public RemoteTaskRunner(AppMeasurement target, BundleWaiter listener) {
    super(target, true);
    this.target = target;
    this.listener = listener;
  }

  @Override
  public void execute() throws RemoteException {
    IMeasurementService service = AppMeasurement.getMeasurementService(target);
    Preconditions.checkNotNull(service).getGmpAppId(listener);
  }

  @Override
  public void onFinished() {
    listener.onBundleReceived(null);
  }
}

/*
 * Queues a remote call that asks the measurement service for conditional user properties matching
 * an origin and a name, passing the callback that receives the result bundle. onFinished hands the
 * callback a null bundle.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class ConditionalPropertyTask extends BaseRemoteTask {
  public ConditionalPropertyTask(AppMeasurement appMeasurement,
      String origin, String eventName, BundleWaiter callback) {
    super(appMeasurement, true);
    this.appMeasurement = appMeasurement;
    this.origin = origin;
    this.eventName = eventName;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    // The service reference goes through Preconditions.checkNotNull before
    // getConditionalUserProperties is called on it.
    Preconditions.checkNotNull(
        AppMeasurement.getMeasurementService(appMeasurement))
        .getConditionalUserProperties(origin, eventName, callback);
  }

  @Override
  public final void onFinished() {
    // Ensures the callback still gets a call, with a null bundle, on this path.
    callback.onBundleReceived(null);
  }

  public final AppMeasurement appMeasurement;
  public final String origin;
  public final String eventName;
  public final BundleWaiter callback;
}

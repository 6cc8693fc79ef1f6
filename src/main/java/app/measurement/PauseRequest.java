/*
 * Runs as a remote task tied to the request's app handle. execute looks up the measurement service
 * for that handle. It passes the activity's id along with endTimeMillis, a field from
 * BaseRemoteTask.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import app.common.Preconditions;
import app.lifecycle.ActivityHelper;

/**
 * Reports a paused activity to the measurement service.
 */
public final class PauseRequest extends BaseRemoteTask {
  public final RequestData requestData;
  public final Activity activity;

  public PauseRequest(RequestData requestData, Activity activity) {
    super(requestData.appHandle, true);
    this.requestData = requestData;
    this.activity = activity;
  }

  @Override
  public void execute() throws RemoteException {
    IMeasurementService service = AppMeasurement.getMeasurementService(requestData.appHandle);
    // The activity is reduced to an id via ActivityHelper before the call.
    Preconditions.checkNotNull(service)
        .onActivityPaused(ActivityHelper.getActivityId(activity), endTimeMillis);
  }
}

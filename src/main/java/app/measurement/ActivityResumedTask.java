/*
 * Remote task that tells the measurement service, looked up for the holder's app handle, that an
 * activity resumed, passing the activity wrapped by ActivityHelper and the inherited
 * endTimeMillis.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;

import app.common.AppHolder;
import app.lifecycle.ActivityHelper;

public final class ActivityResumedTask extends BaseRemoteTask {
    public final Activity activity;
    public final RequestData activityHolder;

    public ActivityResumedTask(RequestData activityHolder, Activity activity) {
        super(activityHolder.appHandle, true);
        this.activityHolder = activityHolder;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service lookup goes through checkNotNull before the call is made.
        AppHolder.checkNotNull(AppMeasurement.getMeasurementService(activityHolder.appHandle)).onActivityResumed(
                ActivityHelper.wrapActivity(activity),
                endTimeMillis);
    }
}

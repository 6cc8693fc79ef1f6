/*
 * Remote task that tells the measurement service an activity has stopped. It passes the activity
 * in the form ActivityHelper produces, together with the end timestamp the base task keeps.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import app.common.Preconditions;
import app.lifecycle.ActivityHelper;

public final class ActivityStopTask extends BaseRemoteTask {

    public final RequestData wrapper;
    public final Activity activity;

    public ActivityStopTask(RequestData wrapper, Activity activity) {
        super(wrapper.appHandle, true);
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull rejects a missing service for this app handle before any remote call is
        // made.
        IMeasurementService service = Preconditions.checkNotNull(AppMeasurement.getMeasurementService(wrapper.appHandle));
        service.onActivityStopped(ActivityHelper.forActivity(activity), this.endTimeMillis);
    }
}

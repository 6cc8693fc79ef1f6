/*
 * Runs as a remote task that looks up the measurement service for the request's app handle and
 * reports that the wrapped activity has started, with the inherited endTimeMillis as the time.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import app.common.NullChecks;
import app.lifecycle.ActivityHelper;

public final class ActivityStartedTask extends BaseRemoteTask {
    public final RequestData owner4;
    public final Activity activity;

    public ActivityStartedTask(RequestData request, Activity activity) {
        // The request's appHandle goes to BaseRemoteTask, and the request itself is kept so
        // execute can repeat the same lookup later.
        super(request.appHandle, true);
        this.owner4 = request;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service lookup goes through NullChecks.checkNotNull before the call, and the
        // activity is wrapped by ActivityHelper rather than passed raw.
        NullChecks.checkNotNull(AppMeasurement.getMeasurementService(this.owner4.appHandle)).onActivityStarted(ActivityHelper.wrap(this.activity), this.endTimeMillis);
    }
}

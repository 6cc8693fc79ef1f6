/*
 * A remote task that sends an activity's save-state callback to the measurement service. It passes
 * the activity's ID, the waiter for the saved bundle and the task's end time.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import app.common.Preconditions;
import app.lifecycle.ActivityHelper;

public final class SaveInstanceStateTask extends BaseRemoteTask {
    public final RequestData connection;
    public final Activity activity;
    public final BundleWaiter outState;

    public SaveInstanceStateTask(
            RequestData connection,
            Activity activity,
            BundleWaiter outState) {
        // The app handle comes from the request data, and execute uses the same handle later to
        // look up the service.
        super(connection.appHandle, true);
        this.connection = connection;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws if no service is returned for the handle.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(connection.appHandle))
                .onActivitySaveInstanceState(ActivityHelper.getActivityId(this.activity), outState, this.endTimeMillis);
    }
}

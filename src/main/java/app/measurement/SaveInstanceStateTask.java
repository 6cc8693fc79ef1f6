package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import app.common.Preconditions;
import app.lifecycle.ActivityHelper;

public final class SaveInstanceStateTask extends BaseRemoteTask {
    public final RequestData connection;
    public final Activity activity;
    public final Callback outState;

    public SaveInstanceStateTask(
            RequestData connection,
            Activity activity,
            Callback outState) {
        this.connection = connection;
        this.activity = activity;
        this.outState = outState;
        super(connection.appHandle, true);
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(AppHandle.getMeasurementService(connection.appHandle))
                .onActivitySaveInstanceState(ActivityHelper.getActivityId(this.activity), outState, this.endTimeMillis);
    }
}

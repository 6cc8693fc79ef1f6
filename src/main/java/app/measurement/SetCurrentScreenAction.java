/*
 * Remote task that reports the current screen to the measurement service.
 */
package app.measurement;

import android.app.Activity;
import android.os.RemoteException;
import app.common.AppHolder;
import app.lifecycle.ActivityHelper;

public final class SetCurrentScreenAction extends BaseRemoteTask {
    public final AppMeasurement appMeasurement;
    public final String screenClass;
    public final String screenName;
    public final Activity activity;

    public SetCurrentScreenAction(AppMeasurement appMeasurement, Activity activity,
                                  String screenName, String screenClass) {
        super(appMeasurement, true);
        this.appMeasurement = appMeasurement;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final void execute() throws RemoteException {
        // Passes the name that ActivityHelper derives from the activity, the given screen name and
        // class, and startTimeMillis. checkNotNull fails fast if no service is available.
        AppHolder.Preconditions.checkNotNull(AppMeasurement.getMeasurementService(appMeasurement))
                .setCurrentScreen(
                        ActivityHelper.getScreenName(activity), screenName, screenClass, startTimeMillis);
    }
}

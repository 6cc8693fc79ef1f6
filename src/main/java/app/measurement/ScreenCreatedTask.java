/*
 * Reports an activity's creation to the measurement service for the request's app handle,
 * forwarding only the screen-service entry of the saved state together with the inherited
 * endTimeMillis.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import app.common.NullChecks;
import app.lifecycle.ActivityHelper;

public final class ScreenCreatedTask extends BaseRemoteTask {
    public final RequestData owner2;
    public final Bundle savedState;
    public final Activity activity;

    public ScreenCreatedTask(RequestData request, Bundle arguments, Activity activity) {
        super(request.appHandle, true);
        this.owner2 = request;
        this.savedState = arguments;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Bundle bundle;
        // A null saved state gives a null bundle. A non-null one always yields a fresh Bundle,
        // which may be empty, holding only the screen_service entry copied from the saved state.
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object state = this.savedState.get("com.google.app_measurement.screen_service");
                // The entry is copied only when its value is itself a Bundle; for example, a
                // String stored under that key is dropped and the service receives an empty
                // Bundle.
                if (state instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) state);
                }
            }
        } else {
            bundle = null;
        }
        NullChecks.checkNotNull(AppMeasurement.getMeasurementService(this.owner2.appHandle)).onActivityCreated(ActivityHelper.wrap(this.activity), bundle, this.endTimeMillis);
    }
}

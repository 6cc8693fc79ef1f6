/*
 * Queued remote task that sends a user id to the measurement service's setUserId.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Sets the user id of the app's user.
 */
public final class SetUserIdTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final String userId;

    public SetUserIdTask(AppMeasurement measurement, String userId) {
        super(measurement, true);
        this.measurement = measurement;
        this.userId = userId;
    }

    @Override
    public final void execute() throws RemoteException {
        // Passes the inherited startTimeMillis along; checkNotNull fails first if
        // getMeasurementService yields null.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setUserId(userId, startTimeMillis);
    }
}

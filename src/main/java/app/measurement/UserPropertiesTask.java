/*
 * A remote task that passes a bundle of user properties to the measurement service, stamped with
 * the task's startTimeMillis from BaseRemoteTask.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Sets the user properties a bundle holds.
 */
public final class UserPropertiesTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final Bundle properties;

    public UserPropertiesTask(AppMeasurement measurement, Bundle properties) {
        super(measurement, true);
        this.measurement = measurement;
        this.properties = properties;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull rejects a missing service here, before any call is made on it.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setUserProperties(properties, startTimeMillis);
    }
}

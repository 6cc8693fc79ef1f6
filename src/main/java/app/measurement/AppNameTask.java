/*
 * A remote task that, when executed, passes its name and the inherited startTimeMillis to the
 * measurement service's setCurrentAppName.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Sets the current app name.
 */
public final class AppNameTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final String name;

    public AppNameTask(AppMeasurement measurement, String name) {
        super(measurement, true);
        this.measurement = measurement;
        this.name = name;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is looked up when the task executes, not when it is constructed.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setCurrentAppName(name, startTimeMillis);
    }
}

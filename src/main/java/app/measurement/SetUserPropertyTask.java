/*
 * Queued remote task that stores one user property's origin, name, value and silent flag and, when
 * run, sends them to the measurement service's setUserProperty.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;
import app.lifecycle.ActivityHelper;

/**
 * Sets one user property; the value crosses the binder wrapped.
 */
public final class SetUserPropertyTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean silent;

    public SetUserPropertyTask(AppMeasurement measurement, String origin, String name, Object value, boolean silent) {
        super(measurement, true);
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.silent = silent;
    }

    @Override
    public final void execute() throws RemoteException {
        // The raw value goes through ActivityHelper.wrap when the task runs, not when it is built;
        // startTimeMillis comes from the base task.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setUserProperty(origin, name, ActivityHelper.wrap(value), silent, startTimeMillis);
    }
}

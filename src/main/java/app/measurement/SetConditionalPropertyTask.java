/*
 * Queued remote task that passes origin, name and the params bundle to the measurement service's
 * setConditionalUserProperty when run; the constructor only stores them.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Sets a conditional user property.
 */
public final class SetConditionalPropertyTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final String origin;
    public final String name;
    public final Bundle params;

    public SetConditionalPropertyTask(AppMeasurement measurement, String origin, String name, Bundle params) {
        super(measurement, true);
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull stops the task before the remote call when getMeasurementService yields
        // null.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setConditionalUserProperty(origin, name, params);
    }
}

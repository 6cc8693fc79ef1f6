/*
 * Runs as a remote task that hands the stored bundle to the measurement service as its default
 * event parameters; no answer is expected back.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Sets the parameters added to every event.
 */
public final class DefaultEventParametersTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final Bundle params;

    public DefaultEventParametersTask(AppMeasurement measurement, Bundle params) {
        super(measurement, true);
        this.measurement = measurement;
        this.params = params;
    }

    @Override
    public final void execute() throws RemoteException {
        // The bundle goes to the service as stored; this task does not build a new one.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setDefaultEventParameters(params);
    }
}

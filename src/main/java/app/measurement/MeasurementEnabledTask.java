/*
 * A remote task that passes an on or off collection switch to the measurement service.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Turns collection on or off.
 */
public final class MeasurementEnabledTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final boolean enabled;

    public MeasurementEnabledTask(AppMeasurement measurement, boolean enabled) {
        super(measurement, true);
        this.measurement = measurement;
        this.enabled = enabled;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull throws if the measurement has no service; the call is stamped with the
        // task's startTimeMillis.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setMeasurementEnabled(enabled, startTimeMillis);
    }
}

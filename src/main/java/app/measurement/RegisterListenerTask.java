/*
 * A queued remote task that, when run, passes the given listener to the measurement service's
 * registerOnMeasurementEventListener; the constructor only stores the arguments.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Registers an event listener with the service.
 */
public final class RegisterListenerTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final RemoteEventListener listener;

    public RegisterListenerTask(AppMeasurement measurement, RemoteEventListener listener) {
        super(measurement, true);
        this.measurement = measurement;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull fails before any remote call if getMeasurementService yields null.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).registerOnMeasurementEventListener(listener);
    }
}

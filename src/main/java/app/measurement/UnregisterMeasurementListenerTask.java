/*
 * Remote task that unregisters a measurement event listener from the service.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.AppHolder;

public final class UnregisterMeasurementListenerTask extends BaseRemoteTask {
    public final AppMeasurement appMeasurement;
    public final RemoteEventListener listener;

    public UnregisterMeasurementListenerTask(AppMeasurement appMeasurement,
            RemoteEventListener listener) {
        super(appMeasurement, true);
        this.appMeasurement = appMeasurement;
        this.listener = listener;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull fails fast if the connector has no measurement service. The listener is
        // then passed to the service as given.
        AppHolder.Preconditions.checkNotNull(AppMeasurement.getMeasurementService(appMeasurement))
                .unregisterOnMeasurementEventListener(listener);
    }
}

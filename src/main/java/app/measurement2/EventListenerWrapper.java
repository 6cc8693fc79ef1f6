/*
 * Adapts an EventHandler to the EventCallback interface by forwarding each event's origin, name,
 * params and timestamp unchanged.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.EventHandler;

public final class EventListenerWrapper implements EventCallback {
    public final EventHandler delegate;
    public final AppMeasurementDynamiteService service;

    public EventListenerWrapper(AppMeasurementDynamiteService service, EventHandler delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.delegate.onEvent(origin, name, params, timestamp);
        } catch (RemoteException e) {
            AppMeasurementImpl appMeasurement = this.service.appMeasurement;
            if (appMeasurement != null) {
                appMeasurement.getStorage().getErrorLogger().log("Event listener threw exception", e);
            }
        }
    }
}

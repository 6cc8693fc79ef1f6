/*
 * Adapts an EventHandler to the EventInterceptor interface by forwarding each intercepted event
 * unchanged.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.EventHandler;

public final class EventInterceptor2 implements EventInterceptor {
    public final EventHandler delegate;
    public final AppMeasurementDynamiteService service;

    public EventInterceptor2(AppMeasurementDynamiteService service, EventHandler delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    @Override
    public final void intercept(String origin, String name, Bundle params, long timestamp) {
        try {
            this.delegate.onEvent(origin, name, params, timestamp);
        } catch (RemoteException e) {
            AppMeasurementImpl appMeasurement = this.service.appMeasurement;
            if (appMeasurement != null) {
                appMeasurement.getStorage().getErrorLogger().log("Event interceptor threw exception", e);
            }
        }
    }
}

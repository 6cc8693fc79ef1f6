package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.EventParams;

/**
 * Deferred task that reports isDataCollectionEnabled() to the captured listener through the
 * network manager.
 */
public final class EventDispatchTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventParams listener;

    public EventDispatchTask(AppMeasurementDynamiteService service, EventParams listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.service.for__4.getNetworkManager().sendBooleanResult(
                this.listener, this.service.for__4.isDataCollectionEnabled());
    }
}

/*
 * Deferred request for user properties: run passes the listener, eventName, origin and isPersisted
 * flag, in that order, to the callback handler's requestUserProperties. The AppMeasurementImpl and
 * its callback handler are looked up only when run executes, not when the task is built.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.BundleReceiver;

public final class ServiceEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver listener;
    public final String eventName;
    public final String origin;
    public final boolean isPersisted;

    public ServiceEventTask(AppMeasurementDynamiteService service, BundleReceiver listener,
                     String eventName, String origin, boolean isPersisted) {
        this.service = service;
        this.listener = listener;
        this.eventName = eventName;
        this.origin = origin;
        this.isPersisted = isPersisted;
    }

    @Override
    public final void run() {
        this.service.appMeasurement.getCallbackHandler().requestUserProperties(this.listener,
                this.eventName, this.origin, this.isPersisted);
    }
}

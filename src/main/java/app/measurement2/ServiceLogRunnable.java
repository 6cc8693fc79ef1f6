/*
 * Runnable that, when run, asks the service's callback handler to request conditional user
 * properties with the stored receiver, event name and origin. The handler is fetched when the task
 * runs, not when it is created.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.BundleReceiver;

public final class ServiceLogRunnable implements Runnable
{
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver callback;
    public final String eventName;
    public final String origin;

    public ServiceLogRunnable(AppMeasurementDynamiteService service, BundleReceiver callback, String eventName, String origin)
    {
        this.service = service;
        this.callback = callback;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override
    public final void run() {
        service.appMeasurement.getCallbackHandler().requestConditionalUserProperties(this.callback, this.eventName, this.origin);
    }
}

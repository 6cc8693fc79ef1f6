package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.ServiceCallback;

/**
 * Forwards logEvent to the service's client with the stored callback, event name and origin.
 */
public final class ServiceLogRunnable implements Runnable
{
    public final AppMeasurementDynamiteService service;
    public final ServiceCallback callback;
    public final String eventName;
    public final String origin;

    public ServiceLogRunnable(AppMeasurementDynamiteService service, ServiceCallback callback, String eventName, String origin)
    {
        this.service = service;
        this.callback = callback;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override
    public final void run() {
        service.for__4.getClient().logEvent(this.callback, this.eventName, this.origin);
    }
}

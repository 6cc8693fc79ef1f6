/*
 * Runnable that, when run, passes the stored receiver, connection info and origin to the service's
 * callback handler, which bundles and sends the data. The handler is looked up at run time, not at
 * construction.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.BundleReceiver;

public final class ServiceEventRunnable implements Runnable
{
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver callback;
    public final ConnectionInfo listener;
    public final String origin;

    public ServiceEventRunnable(AppMeasurementDynamiteService service, BundleReceiver callback, ConnectionInfo listener, String origin)
    {
        this.service = service;
        this.callback = callback;
        this.listener = listener;
        this.origin = origin;
    }

    @Override
    public final void run() {
        service.appMeasurement.getCallbackHandler().bundleAndSendData(this.callback, this.listener, this.origin);
    }
}

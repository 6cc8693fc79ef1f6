/*
 * Runnable that reads isDataCollectionEnabled from the service's AppMeasurementImpl and sends that
 * boolean to the given BundleReceiver through the network manager's sendBooleanResult. The value
 * is read inside run, so it reflects state at execution time, not at construction.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.measurement.BundleReceiver;

public final class EventDispatchTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final BundleReceiver listener;

    public EventDispatchTask(AppMeasurementDynamiteService service, BundleReceiver listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.service.appMeasurement.getNetworkManager().sendBooleanResult(
                this.listener, this.service.appMeasurement.isDataCollectionEnabled());
    }
}

/*
 * Runnable that installs the given EventInterceptor2 on the service manager, so the registration
 * takes effect when the task runs and on the executing thread.
 */
package app.measurement2;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class InterceptorRegisterTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventInterceptor2 interceptor;

    public InterceptorRegisterTask(AppMeasurementDynamiteService service, EventInterceptor2 interceptor) {
        this.service = service;
        this.interceptor = interceptor;
    }

    @Override
    public final void run() {
        this.service.appMeasurement.getServiceManager().setEventInterceptor(this.interceptor);
    }
}

/*
 * Deferred reset task: run calls resetAnalyticsDataInternal with the stored id and true, then asks
 * the callback handler for the app instance id.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetRunnable implements Runnable {
    public final AppMeasurementImpl2 target;
    public final long id;

    public ResetRunnable(AppMeasurementImpl2 targetRef, long idValue) {
        target = targetRef;
        id = idValue;
    }

    @Override
    public final void run() {
        target.resetAnalyticsDataInternal(id, true);
        // The AtomicReference is created here and not kept afterwards.
        target.appMeasurement.getCallbackHandler().getAppInstanceId(new AtomicReference<>());
    }
}

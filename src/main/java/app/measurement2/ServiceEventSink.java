package app.measurement2;

import android.os.Bundle;

/**
 * Logs the engine's error events ("_err") with origin "auto"; the first argument names the app
 * they concern, which is this one.
 */
public final class ServiceEventSink implements EventCallback2 {
    public final AppMeasurementImpl2 owner;

    public ServiceEventSink(AppMeasurementImpl2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle params) {
        owner.logEvent("auto", name, params);
    }
}

/*
 * Thin adapter that DeferredLinkRequest posts to the worker. It forwards the app id, HTTP status,
 * error, body and headers unchanged to AppMeasurementImpl.onDeferredLinkResponse.
 */
package app.measurement2;

import java.util.Map;

/**
 * Hands the deferred deep link answer to the engine.
 */
public final class DeferredLinkCallback {
    public final AppMeasurementImpl appMeasurement;

    public DeferredLinkCallback(AppMeasurementImpl appMeasurement) {
        this.appMeasurement = appMeasurement;
    }

    /**
     * exception, response and headers may each be null, depending on how far the request got.
     */
    public final void onResponse(String appId, int statusCode, Throwable exception, byte[] response, Map<String, java.util.List<String>> headers) {
        appMeasurement.onDeferredLinkResponse(appId, statusCode, exception, response, headers);
    }
}

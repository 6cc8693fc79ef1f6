/*
 * Makes one attempt to fetch a deferred deep link, using a persisted attempt counter that caps the
 * retries.
 */
package app.measurement2;

public final class DeferredLinkRetryRunnable implements Runnable {
    private final AppMeasurementImpl2 measurement;

    public DeferredLinkRetryRunnable(AppMeasurementImpl2 measurement) {
        this.measurement = measurement;
    }

    @Override
    public final void run() {
        AppMeasurementImpl2 appMeasurementImpl2 = this.measurement;
        appMeasurementImpl2.resume();
        // The completion flag is persisted, so once it is set, every later run only logs at debug
        // level and returns.
        if (!appMeasurementImpl2.appMeasurement.getSessionSettings().deepLinkRetrievalComplete.getValue()) {
            long attempts = appMeasurementImpl2.appMeasurement.getSessionSettings().deepLinkRetrievalAttempts.getValue();
            // The counter is raised before the cap check, but the check uses the value read before
            // the raise. A run that reads 3 stores 4 and fetches. A run that reads 5 stores 6,
            // logs the permanent failure and stops.
            appMeasurementImpl2.appMeasurement.getSessionSettings().deepLinkRetrievalAttempts.setValue(1L + attempts);
            appMeasurementImpl2.appMeasurement.getLifecycle();
            if (attempts >= 5L) {
                appMeasurementImpl2.appMeasurement.getStorage().getErrorLogger().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                // Setting this flag stops every later run from trying again.
                appMeasurementImpl2.appMeasurement.getSessionSettings().deepLinkRetrievalComplete.setValue(true);
                return;
            }
            appMeasurementImpl2.appMeasurement.fetchDeferredDeepLink();
            return;
        }
        appMeasurementImpl2.appMeasurement.getStorage().getDebugLogger().log("Deferred Deep Link already retrieved. Not fetching again.");
    }
}

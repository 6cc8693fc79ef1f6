package app.measurement2;

/**
 * The first task on the worker: builds the engine's remaining components, then applies consent
 * and starts uploading.
 */
public final class InitListener implements Runnable {
    public final AppMeasurementImpl appMeasurement;
    public final AppSettings settings;

    public InitListener(AppMeasurementImpl appMeasurement, AppSettings settings) {
        this.appMeasurement = appMeasurement;
        this.settings = settings;
    }

    @Override
    public final void run() {
        AppMeasurementImpl.initialize(appMeasurement, settings);
        appMeasurement.updateConsentAndUpload(settings.config);
    }
}

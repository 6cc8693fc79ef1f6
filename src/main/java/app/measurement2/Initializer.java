package app.measurement2;

/**
 * The device's side of the engine's state (the OS version it reports), ready once initialized.
 */
public final class Initializer extends InitOnceBase {
    public Initializer(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public final void ensureReady() {
        checkInitialized();
    }
}

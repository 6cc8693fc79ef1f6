package app.measurement2;

/**
 * Made once the engine is initialized; getHelper() gives null before.
 */
public final class Helper extends ServiceHolder {
    public Helper(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }
}

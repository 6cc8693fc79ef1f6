package app.measurement2;

/**
 * Refreshes the flags' cached values on the worker, so that reads on the main thread see them.
 */
public final class ConfigCache extends ServiceHolder {
    public ConfigCache(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    public final void load() {
        ensureInitialized();
        // Reading one flag off the main thread refreshes every registered flag.
        Flags.longFlag.getOrRefresh(null);
    }
}

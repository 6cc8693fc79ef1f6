/*
 * Exposes two boolean flags of the measurement module, both declared false by default:
 * isConfigService reads measurement.config.service and isConfigClientDev reads
 * measurement.config.client.dev.
 */
package app.measurement;

/**
 * Reads the config service and client flags.
 */
public final class ConfigFlags3Impl implements ConfigFlags3 {
    private static final FlagFactory FACTORY = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    public static final Flag<Boolean> CLIENT_DEV = FACTORY.booleanFlag("measurement.config.client.dev", false);
    public static final Flag<Boolean> SERVICE = FACTORY.booleanFlag("measurement.config.service", false);

    @Override
    public final boolean isConfigService() {
        return SERVICE.get();
    }

    @Override
    public final boolean isConfigClientDev() {
        return CLIENT_DEV.get();
    }
}

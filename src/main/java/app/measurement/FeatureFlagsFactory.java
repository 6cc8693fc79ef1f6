package app.measurement;

/**
 * Reads the sync, logging, cache and tracing flags.
 */
public final class FeatureFlagsFactory implements FeatureFlags {
    private static final FlagFactory FACTORY = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    public static final Flag<Boolean> SYNC = FACTORY.booleanFlag("measurement.client.sync_enabled", false);
    public static final Flag<Boolean> LOGGING = FACTORY.booleanFlag("measurement.client.logging_enabled", false);
    public static final Flag<Boolean> CACHE = FACTORY.booleanFlag("measurement.client.cache_enabled", false);
    public static final Flag<Boolean> TRACING = FACTORY.booleanFlag("measurement.client.tracing_enabled", false);

    @Override
    public final boolean isCacheEnabled() {
        return CACHE.get();
    }

    @Override
    public final boolean isLoggingEnabled() {
        return LOGGING.get();
    }

    @Override
    public final boolean isSyncEnabled() {
        return SYNC.get();
    }

    @Override
    public final boolean isTracingEnabled() {
        return TRACING.get();
    }
}

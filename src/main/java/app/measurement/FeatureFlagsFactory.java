package app.measurement;

/**
 * Reads the sync, logging, cache and tracing flags: the engine's feature rollouts, data collection
 * default, GA app id and AdMob app id check flags (app.measurement2.Flags), under their keys and
 * with their defaults.
 */
public final class FeatureFlagsFactory implements FeatureFlags {
    private static final FlagFactory FACTORY = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));
    public static final Flag<Boolean> SYNC = FACTORY.booleanFlag("measurement.feature_rollouts", true);
    public static final Flag<Boolean> LOGGING = FACTORY.booleanFlag("measurement.data_collection_default", true);
    public static final Flag<Boolean> CACHE = FACTORY.booleanFlag("measurement.use_ga_app_id", true);
    public static final Flag<Boolean> TRACING = FACTORY.booleanFlag("measurement.admob_app_id_check", true);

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

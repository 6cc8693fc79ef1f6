package app.measurement;

public interface FeatureFlags {
    boolean cacheEnabled();

    boolean loggingEnabled();

    boolean syncEnabled();

    boolean tracingEnabled();
}

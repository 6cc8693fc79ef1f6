/*
 * Read-only contract that exposes four independent boolean feature switches.
 */
package app.measurement;

public interface FeatureFlags {
    boolean isCacheEnabled();

    boolean isLoggingEnabled();

    boolean isSyncEnabled();

    boolean isTracingEnabled();
}

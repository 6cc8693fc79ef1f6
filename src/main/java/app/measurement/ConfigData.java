package app.measurement;

/**
 * The first-party consent flag of installs through the app's own analytics.
 */
public interface ConfigData {
    boolean isConsentEnabled();

    boolean isSuppressed1pInGa4fInstall();
}

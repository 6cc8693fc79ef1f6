package app.measurement;

/**
 * Consent flags for new and for all installs.
 */
public interface ConsentConfig {
    boolean isEnabledForNewInstall();

    boolean isEnabled();

    boolean reset();
}

package app.measurement;

/**
 * A feature flag with its compiled-in check.
 */
public interface FlagValues {
    boolean isEnabled();

    boolean checkEnabled();
}

package app.measurement;

/**
 * Whether a blank user id is refused.
 */
public interface BlankUserIdFeature {
    boolean isEnabled();
}

/*
 * Declares one boolean query, isAvailable, for implementers to define.
 */
package app.measurement;

public interface FeatureToggle {
    boolean isAvailable();
}

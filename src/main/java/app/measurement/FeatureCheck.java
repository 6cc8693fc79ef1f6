/*
 * Contract for a yes-or-no check of whether a feature is enabled.
 */
package app.measurement;

public interface FeatureCheck { boolean isEnabled(); }

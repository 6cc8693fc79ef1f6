/*
 * Contract for one boolean switch that reports whether a feature is on.
 */
package app.measurement;

public interface CollectionFlagSource {
    boolean isEnabled();
}

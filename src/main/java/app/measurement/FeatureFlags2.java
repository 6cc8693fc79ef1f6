/*
 * Four boolean switches, each read through its own accessor.
 */
package app.measurement;

public interface FeatureFlags2 {
    boolean isFirst();

    boolean isSecond();

    boolean isThird();

    boolean isFourth();
}

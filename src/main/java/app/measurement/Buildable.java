package app.measurement;

/**
 * Marks a message or builder type of the measurement protocol messages.
 */
public interface Buildable extends DynamicMethodProvider {
}

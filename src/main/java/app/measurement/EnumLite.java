package app.measurement;

/**
 * An enum of a message field.
 */
public interface EnumLite {
}

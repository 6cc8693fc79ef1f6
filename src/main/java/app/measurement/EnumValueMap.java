package app.measurement;

/**
 * Maps the numbers of an enum of a message field to its values.
 */
public interface EnumValueMap<T extends EnumLite> {
}

package app.measurement;

/**
 * Marks the owner a ConstantsHolder is made for.
 */
public interface ResourceOwner {
}

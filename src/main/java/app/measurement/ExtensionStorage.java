package app.measurement;

/**
 * A message that stores extension fields.
 */
public interface ExtensionStorage {
}

package app.measurement;

/**
 * An extension registered for a containing message type.
 */
public class ExtensionInfo<ContainingType extends MessageReader, Type> extends ExtensionKey<ContainingType, Type> {
}

/*
 * Abstract contract for the extensions of extendable messages. A subclass finds an extension by
 * field number in a registry, and parses its value from a reader or from bytes into a field set.
 * It also gives, or makes immutable, a message's extension set.
 */
package auth.internal;

import java.io.IOException;

/** Reads and keeps the extensions of extendable messages. */
@SuppressWarnings("rawtypes")
public abstract class ExtensionSchema<T> extends ExtensionHandler {
    public abstract boolean hasExtensions(SessionCleaner defaultInstance);

    public abstract FieldSet<T> getMutableExtensions(Object message);

    public abstract void makeImmutable(Object message);

    /**
     * Looks up the extension with this field number for the message type of defaultInstance.
     */
    public abstract Object findExtension(ExtensionRegistryLite registry, SessionCleaner defaultInstance, int number);

    /**
     * Both parse methods add the parsed value to the extensions set they are given.
     */
    public abstract void parseMessageFromSingleValueStart(
            Reader reader, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions) throws IOException;

    public abstract void parseMessageFromSingleValue(
            ByteString data, Object extension, ExtensionRegistryLite registry, FieldSet<T> extensions) throws IOException;
}

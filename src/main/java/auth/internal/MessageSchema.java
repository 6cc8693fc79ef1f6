/*
 * Handles message contents through two delegates, an unknown-field schema and an extension schema.
 * The default instance passed to newSchema drives extension lookups and the creation of new
 * instances. Whether it has extensions is decided once in the constructor, and that flag gates
 * extension handling in equality, hashing, sizing and merging. mergeFrom parses the message-set
 * wire layout, where each extension sits in an item group holding a type id and a payload.
 */
package auth.internal;

import java.io.IOException;

public final class MessageSchema<T> implements Schema<T> {

    private final UnknownFieldSchema<?, ?> unknownFieldSchema;

    /**
     * Computed once from the default instance, so later checks read this flag instead of asking
     * the extension schema again.
     */
    private final boolean hasExtensions;

    private final ExtensionSchema<?> extensionSchema;

    private final SessionCleaner defaultInstance;

    private MessageSchema(
            UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            SessionCleaner defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static <T> MessageSchema<T> newSchema(
            UnknownFieldSchema<?, ?> unknownFieldSchema,
            ExtensionSchema<?> extensionSchema,
            SessionCleaner defaultInstance) {
        return new MessageSchema<T>(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public boolean equalsMessages(T message, T other) {
        // Unknown fields are compared with equals, so two messages with equal unknown-field sets
        // and no extensions count as equal.
        if (!unknownFieldSchema.getUnknownFields(message).equals(unknownFieldSchema.getUnknownFields(other))) {
            return false;
        }
        if (hasExtensions) {
            extensionSchema.getExtensions(message);
            extensionSchema.getExtensions(other);
            throw null;
        }
        return true;
    }

    @Override
    public void mergeFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The stored delegates have wildcard types; these casts let the loop pass Object builders
        // and extension holders back into them.
        @SuppressWarnings("unchecked")
        UnknownFieldSchema<?, Object> unknownFieldSchema = (UnknownFieldSchema<?, Object>) this.unknownFieldSchema;
        @SuppressWarnings("unchecked")
        ExtensionSchema<Object> extensionSchema = (ExtensionSchema<Object>) this.extensionSchema;
        // The builder that holds the unknown fields until the end of the message.
        Object unknownFields = unknownFieldSchema.toBuilder(message);
        // Extensions parsed below go straight into the message's mutable extension set, while
        // unknown data collects in the builder.
        FieldSet<Object> extensions = extensionSchema.getMutableExtensions(message);
        try {
            // nextFieldNumber returns Integer.MAX_VALUE at the end of input, which ends this loop.
            while (reader.nextFieldNumber() != Integer.MAX_VALUE) {
                int tag = reader.getTag();
                // Tag 11: start of an item group (field 1, wire type 3).
                if (tag == 11) {
                    // typeId, extension and rawBytes are reset for each item group, so nothing
                    // carries over from one item to the next.
                    int typeId = 0;
                    Object extension = null;
                    ByteString rawBytes = null;
                    while (reader.nextFieldNumber() != Integer.MAX_VALUE) {
                        int typeTag = reader.getTag();
                        // Tag 16: type id (field 2, varint).
                        if (typeTag == 16) {
                            // The type id selects the extension; a null result means the registry
                            // has no match, and the payload is then kept as raw bytes.
                            typeId = reader.readUInt32();
                            extension =
                                    extensionSchema.findExtension(
                                            extensionRegistry, defaultInstance, typeId);
                            continue;
                        }
                        // Tag 26: message payload (field 3, length-delimited).
                        if (typeTag == 26) {
                            if (extension != null) {
                                extensionSchema.parseMessageFromSingleValueStart(
                                        reader, extension, extensionRegistry, extensions);
                                continue;
                            }
                            rawBytes = reader.readBytes();
                            continue;
                        }
                        // Any other field inside the group is skipped. A false result from
                        // skipField stops the inner loop, and the tag it stopped on is checked
                        // next.
                        if (!reader.skipField()) {
                            break;
                        }
                    }
                    // Tag 12: end of the item group.
                    if (reader.getTag() != 12) {
                        // A group that closes on any tag other than 12 is malformed, so parsing
                        // fails instead of guessing where the item ends.
                        throw InvalidProtocolBufferException.invalidEndTag();
                    }
                    if (rawBytes != null) {
                        // Payload read before the type id: merge it now, or keep it as unknown data.
                        if (extension != null) {
                            extensionSchema.parseMessageFromSingleValue(
                                    rawBytes, extension, extensionRegistry, extensions);
                            continue;
                        }
                        // With no matching extension, the payload is stored as a length-delimited
                        // unknown field numbered by its type id; for example, type id 5 becomes
                        // unknown field 5.
                        unknownFieldSchema.addLengthDelimited(unknownFields, typeId, rawBytes);
                    }
                    continue;
                }
                boolean keepReading;
                // Outside item groups, tag & 7 is the wire type and tag >>> 3 the field number.
                // For example, tag 18 is field 2 with wire type 2 (length-delimited), and only
                // that wire type is looked up as an extension.
                if ((tag & 7) == 2) {
                    Object extension = extensionSchema.findExtension(
                            extensionRegistry, defaultInstance, tag >>> 3);
                    if (extension != null) {
                        extensionSchema.parseMessageFromSingleValueStart(
                                reader, extension, extensionRegistry, extensions);
                        continue;
                    }
                    // Length-delimited fields without an extension are kept as unknown fields,
                    // while every other wire type is skipped and dropped.
                    keepReading = unknownFieldSchema.mergeFromReader(unknownFields, reader);
                } else {
                    keepReading = reader.skipField();
                }
                // A false result from either path ends parsing early; the finally block still
                // attaches the unknown fields read so far.
                if (!keepReading) {
                    return;
                }
            }
            return;
        } finally {
            // Runs on every exit, including exceptions, so the builder's contents are always set
            // back onto the message.
            unknownFieldSchema.setToMessage(message, unknownFields);
        }
    }

    @Override
    public int computeHashCode(final T message) {
        // The hash starts from the unknown fields' hash, the same data that equalsMessages
        // compares.
        int hashCode = unknownFieldSchema.getUnknownFields(message).hashCode();
        if (hasExtensions) {
            extensionSchema.getExtensions(message);
            throw null;
        }
        return hashCode;
    }

    @Override
    public int getSerializedSize(T message) {
        @SuppressWarnings({"rawtypes", "unchecked"})
        int size = ((UnknownFieldSchema) unknownFieldSchema).getSerializedSizeOf(unknownFieldSchema.getUnknownFields(message));
        if (hasExtensions) {
            extensionSchema.getExtensions(message);
            throw null;
        }
        return size;
    }

    @Override
    public void writeTo(final T message, final Writer writer) throws IOException {
        extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public void mergeMessages(T message, T other) {
        ListSizes.mergeUnknownFields(unknownFieldSchema, message, other);
        if (hasExtensions) {
            ListSizes.mergeExtensions(extensionSchema, message, other);
        }
    }

    @Override
    public void makeImmutable(T message) {
        // Both parts are frozen whatever hasExtensions says.
        unknownFieldSchema.makeImmutable(message);
        extensionSchema.makeImmutable(message);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T newInstance() {
        // A new instance comes from a builder of the default instance's type; buildPartial builds
        // it without checking required fields.
        return (T) defaultInstance.newBuilderForType().buildPartial();
    }

    @Override
    public void mergeFromBytes(
            T message, byte[] buffer, int pos, int limit, Registers registers) throws IOException {
        GeneratedMessage generatedMessage = (GeneratedMessage) message;
        // A message still sharing the default empty unknown-field set gets its own fresh set, so
        // later writes do not touch the shared default.
        if (generatedMessage.unknownFields == UnknownFieldSet.getDefaultInstance()) {
            generatedMessage.unknownFields = UnknownFieldSet.newInstance();
        }
        ExtendableMessage extendableMessage = (ExtendableMessage) message;
        throw null;
    }

    @Override
    public boolean isInitialized(T message) {
        extensionSchema.getExtensions(message);
        throw null;
    }
}

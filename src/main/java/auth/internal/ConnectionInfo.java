/*
 * Adapts the unknownFields slot of GeneratedMessage to the UnknownFieldSchema contract. It reads
 * and replaces that slot, merges sets, and stores unrecognized wire fields. mergeFromReader keys
 * each value by its full tag, so the wire type travels with the value, and addVarint and
 * addLengthDelimited build the same kind of tag from a field number. Size and write calls go
 * straight to UnknownFieldSet.
 */
package auth.internal;

import java.io.IOException;

/** The unknown-field schema of the lite messages: their unknownFields set. */
public final class ConnectionInfo extends UnknownFieldSchema<UnknownFieldSet, UnknownFieldSet> {
    @Override
    public UnknownFieldSet getFromMessage(Object message) {
        return ((GeneratedMessage<?, ?>) message).unknownFields;
    }

    @Override
    public UnknownFieldSet toBuilder(Object message) {
        UnknownFieldSet fields = getFromMessage(message);
        // The shared empty set is never filled; the message gets its own.
        if (fields == UnknownFieldSet.getDefaultInstance()) {
            fields = UnknownFieldSet.newInstance();
            setToMessage(message, fields);
        }
        return fields;
    }

    @Override
    public void setToMessage(Object message, Object fields) {
        ((GeneratedMessage<?, ?>) message).unknownFields = (UnknownFieldSet) fields;
    }

    @Override
    public UnknownFieldSet mergeFields(UnknownFieldSet message, UnknownFieldSet other) {
        // Merging in the shared empty set adds nothing, so message is returned as it stands and no
        // copy is made.
        if (UnknownFieldSet.getDefaultInstance().equals(other)) {
            return message;
        }
        return UnknownFieldSet.mutableCopyOf(message, other);
    }

    @Override
    public UnknownFieldSet newBuilder() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public void addVarint(UnknownFieldSet fields, int number, long value) {
        // The tag is the field number shifted left by three, with the wire type in the low bits.
        // For example, field 5 as a varint (type 0) gives 40, and as length-delimited (type 2)
        // gives 42.
        fields.storeField(number << 3, value);
    }

    @Override
    public void addLengthDelimited(UnknownFieldSet fields, int number, ByteString value) {
        fields.storeField((number << 3) | 2, value);
    }

    @Override
    public boolean mergeFromReader(UnknownFieldSet fields, Reader reader) throws IOException {
        int tag = reader.getTag();
        // The low three bits are the wire type: 0 is varint, 1 is fixed64, 2 is length-delimited
        // and 5 is fixed32. Type 4, the end-group tag, returns false without storing anything.
        switch (tag & 7) {
            case 0:
                fields.storeField(tag, reader.readInt64());
                return true;
            case 1:
                fields.storeField(tag, reader.readFixed64());
                return true;
            case 2:
                fields.storeField(tag, reader.readBytes());
                return true;
            case 5:
                fields.storeField(tag, reader.readFixed32());
                return true;
            case 4:
                return false;
            default:
                // Groups are not kept.
                return reader.skipField();
        }
    }

    @Override
    public int getSerializedSizeOf(UnknownFieldSet fields) {
        return fields.getSerializedSize();
    }

    @Override
    public void writeTo(UnknownFieldSet fields, Writer writer) throws IOException {
        fields.writeTo(writer);
    }

    @Override
    public void makeImmutable(Object message) {
        getFromMessage(message).makeImmutable();
    }
}

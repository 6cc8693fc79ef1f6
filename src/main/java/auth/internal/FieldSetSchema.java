package auth.internal;

import java.io.IOException;

/**
 * Reads and writes the unknown fields of messages. T is the stored set, B the set being filled.
 */
public abstract class FieldSetSchema<T, B> {
    public abstract T getFromMessage(Object message);

    public final T getUnknownFields(Object message) {
        return getFromMessage(message);
    }

    /** The set being filled for the message, attached to it. */
    public abstract B toBuilder(Object message);

    public abstract void setToMessage(Object message, Object fields);

    public abstract T mergeFields(T message, T other);

    public abstract B newBuilder();

    public abstract void addVarint(B fields, int number, long value);

    public abstract void addLengthDelimited(B fields, int number, ByteString value);

    /** Stores the reader's current field; false at an end-group tag. */
    public abstract boolean mergeFromReader(B fields, Reader reader) throws IOException;

    public abstract int getSerializedSizeOf(T fields);

    public abstract void writeTo(T fields, Writer writer) throws IOException;

    public abstract void makeImmutable(Object message);
}

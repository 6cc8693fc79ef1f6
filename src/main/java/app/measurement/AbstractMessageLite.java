/*
 * Maps the MessageReader, Buildable and SizedMessage interface methods onto abstract accessors
 * that each message implements. toByteArray serializes into an exactly sized array: it sizes the
 * buffer from getSerializedSize, writes with writeTo, then calls checkNoSpaceLeft.
 */
package app.measurement;

import java.io.IOException;

/**
 * Base of the measurement protocol messages: serialization to bytes and the shared list helper.
 */
public abstract class AbstractMessageLite<MessageType extends AbstractMessageLite<MessageType, BuilderType>, BuilderType extends MessageBuilderBase> implements MessageReader, Buildable, SizedMessage {
    /**
     * Public and initialised to 0; nothing in this class reads or sets it.
     */
    public int memoizedHashCode = 0;

    public abstract MessageReader getParserForType();

    public abstract MessageBuilder newBuilderForType();

    public abstract MessageBuilder toBuilder();

    public abstract int getMemoizedSerializedSize();

    public abstract void setMemoizedSerializedSize(int size);

    public abstract int getSerializedSize();

    public abstract void writeTo(ByteOutputStream output) throws IOException;

    /**
     * These final overrides only forward: each interface method delegates to one abstract
     * accessor, so subclasses implement the accessors, not the interfaces.
     */
    @Override
    public final Schema readerSchema() {
        return newBuilderForType();
    }

    @Override
    public final Schema readGroupSchema() {
        return toBuilder();
    }

    @Override
    public final void skipField(ByteOutputStream output) throws IOException {
        writeTo(output);
    }

    @Override
    public final int readTag() {
        return getSerializedSize();
    }

    @Override
    public final ByteSink readBytes() {
        // The message is serialized into one array, then copied again into a new ByteSink.
        return ByteSink.copyFrom(toByteArray(), 0, getSerializedSize());
    }

    @Override
    public final MessageReader getDefaultInstanceForType() {
        return getParserForType();
    }

    @Override
    public final int getCachedSize() {
        return getMemoizedSerializedSize();
    }

    @Override
    public final void setCachedSize(int size) {
        setMemoizedSerializedSize(size);
    }

    public final byte[] toByteArray() {
        // The array is exactly as long as the reported size, so writeTo must write precisely that
        // many bytes.
        byte[] result = new byte[getSerializedSize()];
        ByteOutputStream output = ByteOutputStream.newInstance(result);
        try {
            writeTo(output);
        } catch (IOException e) {
            // The IOException is wrapped in an unchecked exception rather than declared, since
            // writing into the array-backed stream is not expected to throw.
            throw new RuntimeException("Serializing " + getClass().getName() + " to a byte array threw an IOException (should never happen).", e);
        }
        output.checkNoSpaceLeft();
        return result;
    }
}

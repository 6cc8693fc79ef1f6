package app.measurement;

/**
 * Base of the message builders. {@code instance} follows the builder's current message for the
 * builders that read it under that name.
 */
public abstract class MessageBuilderBase implements MessageBuilder, Buildable {
    public Object instance;

    public abstract MessageBuilderBase mergeFrom(AbstractMessageLite message);

    public abstract MessageBuilderBase mergeFrom(byte[] data, int offset, int length) throws InvalidMessageException;

    public abstract MessageBuilderBase mergeFrom(byte[] data, int offset, int length, ExtensionRegistry registry) throws InvalidMessageException;

    public abstract MessageReader partialBuild();

    public abstract MessageReader getReader();

    public abstract void ensureMutable();

    public final void copyOnWriteInternal() {
        ensureMutable();
    }

    @Override
    public final MessageReader buildPartial() {
        return partialBuild();
    }

    @Override
    public final MessageReader getDefaultInstanceForType() {
        return getReader();
    }
}

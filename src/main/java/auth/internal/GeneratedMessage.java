/*
 * Base for lite protocol messages: subclasses answer dynamicMethod codes, and size, serialization,
 * equality, hashing and the initialization check go to a schema looked up per class through
 * RecaptchaCheck. Default instances sit in a shared concurrent map keyed by class, filled by
 * registerDefaultInstance and read by getDefaultInstance. Parsing takes a fresh mutable instance
 * (code 4), merges bytes into it through the schema, then makes it immutable; parseFrom adds the
 * required-field check.
 */
package auth.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages. Each message answers dynamicMethod by code: 1 whether it is
 * initialized, 3 its message info, 4 a new mutable instance, 5 a new builder, 6 its default
 * instance. The schema that reads and writes a message is built from its message info.
 */
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType>
        implements SessionCleaner, ProtoMessage, CachedMessage, MessageContract, ReadableMessage, MessageSource,
        MessageInput, LiteMessage {
    /**
     * A class registered twice keeps the last instance put.
     */
    private static final Map<Class<?>, GeneratedMessage<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();
    /**
     * -1 means no size is stored yet; setCachedSize overwrites it with no check that it matches
     * the message.
     */
    private int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends GeneratedMessage<?, ?>> void registerDefaultInstance(Class<T> messageClass, T defaultInstance) {
        defaultInstanceMap.put(messageClass, defaultInstance);
    }

    /** The default instance of a message class, loading the class first if it has not run yet. */
    public static GeneratedMessage<?, ?> getDefaultInstance(Class<?> messageClass) {
        GeneratedMessage<?, ?> instance = defaultInstanceMap.get(messageClass);
        if (instance == null) {
            try {
                // Initializing the class lets its static setup run; the second lookup finds an
                // instance only if that setup registered one.
                Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstanceMap.get(messageClass);
        }
        // Reached when nothing was registered even after initialization.
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + messageClass.getName());
        }
        return instance;
    }

    public static Object newMessageInfo(SessionCleaner defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        // The cast is unchecked, so a subclass answering code 5 with another type fails only where
        // the result is used.
        return (BuilderType) dynamicMethod(5, null, null);
    }

    @Override
    public final AbstractBuilder newBuilderForType() {
        return (AbstractBuilder) dynamicMethod(5, null, null);
    }

    @Override
    public final SessionCleaner toSessionCleaner() {
        return (SessionCleaner) dynamicMethod(6, null, null);
    }

    @SuppressWarnings("rawtypes")
    private Schema schema() {
        return RecaptchaCheck.getInstance().schemaFor(getClass());
    }

    @SuppressWarnings("unchecked")
    public final boolean isInitialized() {
        // Code 1 answers 1 when nothing in the message needs checking.
        if (((Byte) dynamicMethod(1, null, null)).byteValue() == 1) {
            return true;
        }
        return schema().isInitialized(this);
    }

    @SuppressWarnings("unchecked")
    public final int getSerializedSize() {
        return schema().getSerializedSize(this);
    }

    @Override
    public final int sizeOf() {
        return getSerializedSize();
    }

    @Override
    public final int getCachedSize() {
        return memoizedSerializedSize;
    }

    @Override
    public final void setCachedSize(int size) {
        memoizedSerializedSize = size;
    }

    @SuppressWarnings("unchecked")
    public final byte[] toByteArray() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The encoder buffers up to 4096 bytes; without the flush below, the last buffered
            // bytes would not reach the byte stream.
            OutputStreamEncoder output = new OutputStreamEncoder(bytes, 4096);
            schema().writeTo(this, output.output);
            output.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    @Override
    public final ByteString toByteString() {
        return ByteString.wrap(toByteArray());
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact class equality is required before the schema is asked to compare, so a subclass
        // instance never equals a parent-class instance.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return schema().equalsMessages(this, other);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        return schema().computeHashCode(this);
    }

    public static <T extends GeneratedMessage<T, ?>> T parsePartialFrom(
            T defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        @SuppressWarnings("unchecked")
        T message = (T) defaultInstance.dynamicMethod(4, null, null);
        Schema<T> schema = RecaptchaCheck.getInstance().schemaFor(message);
        byte[] bytes = data.toByteArray();
        try {
            CodedInput input = new ByteArrayCodedInput(bytes, 0, bytes.length, false, null);
            schema.mergeFrom(message, new InputReader(input), extensionRegistry);
            // A last tag of 0 means input ended at the end of the data, not at an end-group tag;
            // any other last tag makes this check fail.
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        // The message is frozen only after a complete merge; if merging throws, the half-filled
        // instance is dropped.
        schema.makeImmutable(message);
        return message;
    }

    public static <T extends GeneratedMessage<T, ?>> T parseFrom(
            T defaultInstance, ByteString data, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        T message = parsePartialFrom(defaultInstance, data, extensionRegistry);
        // parsePartialFrom does not check required fields, so this check is what makes parseFrom
        // reject messages missing them.
        if (!message.isInitialized()) {
            throw new InvalidProtocolBufferException("Message was missing required fields.");
        }
        return message;
    }
}

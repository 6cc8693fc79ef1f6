/*
 * Base for generated messages. Each subclass answers numbered requests through dispatchMethod, and
 * this class builds builders, readers and default instances from those answers. Equality, hashing,
 * size and writing go to the schema that SchemaRegistry returns for the concrete class. The hash
 * and the serialized size are cached in fields after the first computation. A static map holds one
 * default instance per class and is filled either by subclass static blocks or lazily by
 * getDefaultInstance. Static helpers grow lists and unwrap reflection failures.
 */
package app.measurement;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMessage<MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> extends AbstractMessageLite<MessageType, BuilderType> {
    /**
     * Keyed by message class and concurrent, so static-block registrations and lazy fills from
     * getDefaultInstance can come from different threads.
     */
    private static final Map<Object, BaseMessage<?, ?>> defaultInstances = new ConcurrentHashMap();
    /**
     * -1 means not yet computed; getSerializedSize fills it once, and setMemoizedSerializedSize
     * can overwrite it.
     */
    public int memoizedSerializedSize = -1;
    public UnknownFieldSet unknownFields = UnknownFieldSet.emptyInstance();

    /**
     * Subclasses answer by code. ValueMessage returns a new builder for 5, its default instance
     * for 6, and null for codes it does not handle.
     */
    public abstract Object dispatchMethod(int method, Object arg1, Object arg2);

    @Override
    public final MessageReader getParserForType() {
        return (BaseMessage) dispatchMethod(6, null, null);
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return (AbstractMessageBuilder) dispatchMethod(5, null, null);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        // The class check comes first, so the schema only ever compares two messages of the same
        // type.
        return SchemaRegistry.getInstance().schemaFor(getClass()).equalsMessage(this, (BaseMessage) other);
    }

    public final int hashCode() {
        // Zero doubles as "not cached", so a message whose schema hash is 0 recomputes it on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = SchemaRegistry.getInstance().schemaFor(getClass()).hashCodeOf(this);
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final MessageBuilder toBuilder() {
        // A new builder from code 5 is seeded with this message's fields, so edits start from the
        // current values.
        AbstractMessageBuilder builder = (AbstractMessageBuilder) dispatchMethod(5, null, null);
        builder.mergeFrom(this);
        return builder;
    }

    public final BuilderType toBuilderInstance() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder) dispatchMethod(5, null, null);
        builder.mergeFrom(this);
        return (BuilderType) builder;
    }

    public final <MessageType extends BaseMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> BuilderType newBuilderInstance() {
        // Unlike toBuilderInstance, nothing is merged, so the builder keeps its own initial state.
        return (BuilderType) dispatchMethod(5, null, null);
    }

    @Override
    public final int getMemoizedSerializedSize() {
        return this.memoizedSerializedSize;
    }

    @Override
    public final void setMemoizedSerializedSize(int size) {
        this.memoizedSerializedSize = size;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        // Any value other than -1, including 0, counts as cached.
        if (i != -1) {
            return i;
        }
        int serializedSize = SchemaRegistry.getInstance().schemaFor(getClass()).getSerializedSize(this);
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    public final String toString() {
        return TextFormatPrinter.printDebugString(this, super.toString());
    }

    @Override
    public final void writeTo(ByteOutputStream output) throws IOException {
        SchemaRegistry.getInstance().schemaFor(getClass()).writeTo(this, Writer.newWriter(output));
    }

    public static Object newMessageInfo(MessageReader defaultInstance, String info, Object[] objects) {
        return new RawMessageInfo(defaultInstance, info, objects);
    }

    public static <T extends BaseMessage> void registerDefaultInstance(Class<T> protoClass, T defaultInstance) {
        defaultInstances.put(protoClass, defaultInstance);
    }

    public static <T extends BaseMessage> T getDefaultInstance(Class<T> clazz) {
        Map<Object, BaseMessage<?, ?>> map = defaultInstances;
        T t = (T) ((BaseMessage) map.get(clazz));
        // On a miss, loading the class with initialize set to true runs its static block, which in
        // ValueMessage registers the instance here, so the second lookup can succeed.
        if (t == null) {
            try {
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
                t = (T) ((BaseMessage) map.get(clazz));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
        }
        if (t == null) {
            // Last resort: allocate an instance without running a constructor, ask it for code 6,
            // and cache the answer; a null answer is an error.
            t = (T) ((BaseMessage) ((BaseMessage) MemoryUtil.allocateInstance(clazz)).dispatchMethod(6, null, null));
            if (t != null) {
                map.put(clazz, t);
            } else {
                throw new IllegalStateException();
            }
        }
        return t;
    }

    /**
     * Runtime exceptions and errors from the invoked method are rethrown unchanged, other causes
     * are wrapped, and access failures become RuntimeException.
     */
    public static Object invokeMethod(Method method, Object instance, Object... args) {
        try {
            return method.invoke(instance, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e2) {
            Throwable cause = e2.getCause();
            if (cause instanceof RuntimeException) {
                throw ((RuntimeException) cause);
            } else if (cause instanceof Error) {
                throw ((Error) cause);
            } else {
                throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
            }
        }
    }

    public static LongList emptyDoubleList() {
        return LongArrayList.getInstance();
    }

    public static LongList ensureCapacity(LongList list) {
        int size = list.size();
        // Capacity doubles, or starts at 10 for an empty list; for example, size 6 gives 12.
        return list.withCapacity(size == 0 ? 10 : size * 2);
    }

    public static <E> MutableList<E> emptyList() {
        return ArrayBackedList.emptyList();
    }

    public static <E> MutableList<E> growList(MutableList<E> mutableList) {
        int size = mutableList.size();
        // Same growth rule as ensureCapacity: size 0 gives 10 and size 8 gives 16.
        return mutableList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static Schema getSchema() {
        return SchemaImpl.getInstance();
    }
}

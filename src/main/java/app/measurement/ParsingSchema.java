/*
 * Implements a message schema by reflection. The constructor collects the instance fields and
 * records, for each list field, its element type. Every operation then walks that array, using
 * index plus one as the field number. During parsing, the Envelope carries each decoded result
 * between ArrayDecoders and this class: a tag or int in count, a 64-bit value in timeMillis, and
 * the finished value in payload. Fields it does not know go to the message's unknownFields, which
 * serialization, merging, hashing and equality all take into account.
 */
package app.measurement;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The schema of one message class, read from its declared fields. The message info strings of
 * these messages are blank, so the fields are numbered 1, 2, ... in the order the class declares
 * them. An int field named bitField... or flags holds the presence bits and is merged by OR.
 */
public final class ParsingSchema<T> implements MessageSchema2<T> {
    private final Class<T> messageClass;
    private final Field[] fields;
    /**
     * Non-null only for List fields, and parseMessage treats non-null as the sign of a repeated
     * field. LongList fields map to Long without reading a type argument. Other lists must be
     * declared with a generic parameter, or the cast to ParameterizedType fails.
     */
    private final Class<?>[] elementTypes;

    public ParsingSchema(Class<T> messageClass) {
        this.messageClass = messageClass;
        List<Field> declared = new ArrayList<>();
        for (Field field : messageClass.getDeclaredFields()) {
            // Static fields such as DEFAULT_INSTANCE are skipped. setAccessible lets get and set
            // reach private fields.
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                declared.add(field);
            }
        }
        fields = declared.toArray(new Field[0]);
        elementTypes = new Class<?>[fields.length];
        for (int i = 0; i < fields.length; i++) {
            if (List.class.isAssignableFrom(fields[i].getType())) {
                elementTypes[i] = LongList.class.isAssignableFrom(fields[i].getType()) ? Long.class
                        : (Class<?>) ((ParameterizedType) fields[i].getGenericType()).getActualTypeArguments()[0];
            }
        }
    }

    /**
     * Rethrows the checked reflection exception as an unchecked one, so the schema methods keep
     * their signatures.
     */
    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A value counts as default when it is null, a numeric zero, false, an empty string or an
     * empty ByteSink. Only a Double negative zero is excluded: for -0.0, 1 / -0.0 is -Infinity,
     * which is below 0, so it is kept and written. A Float -0.0f still counts as default.
     */
    private static boolean isDefault(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() == 0 && !(value instanceof Double && 1 / (Double) value < 0);
        }
        return Boolean.FALSE.equals(value) || "".equals(value) || ByteSink.EMPTY.equals(value);
    }

    private static boolean isPresenceBits(Field field) {
        return field.getType() == int.class && (field.getName().startsWith("bitField") || field.getName().equals("flags"));
    }

    @Override
    public final T newInstance() {
        // Asks the registered default instance for operation 4, a new mutable instance.
        return (T) ((BaseMessage<?, ?>) BaseMessage.getDefaultInstance((Class) messageClass)).dispatchMethod(4, null, null);
    }

    @Override
    public final void makeImmutable(T message) {
        // Freezes only the list fields that are MutableList, along with the unknown fields.
        // Scalars and nested messages are left as they are.
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof MutableList) {
                ((MutableList<?>) value).makeImmutable();
            }
        }
        ((BaseMessage<?, ?>) message).unknownFields.makeImmutable();
    }

    @Override
    public final boolean isInitialized(T message) {
        // No required fields are checked, so every message passes.
        return true;
    }

    @Override
    public final int getSerializedSize(T message) {
        int size = 0;
        // List elements are each sized, default or not, and an empty list adds nothing. Scalars
        // are skipped when they are default. For example, 5 in the second declared field adds
        // valueSize(2, 5).
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    size += Writer.valueSize(i + 1, element);
                }
            } else if (!isDefault(value)) {
                size += Writer.valueSize(i + 1, value);
            }
        }
        return size + ((BaseMessage<?, ?>) message).unknownFields.getSerializedSize();
    }

    @Override
    public final void writeTo(T message, Writer writer) throws IOException {
        // Mirrors getSerializedSize field for field, so the written length matches the computed
        // size. Declared fields come first, then the unknown fields.
        for (int i = 0; i < fields.length; i++) {
            Object value = get(fields[i], message);
            if (value instanceof List) {
                for (Object element : (List<?>) value) {
                    writer.writeValue(i + 1, element);
                }
            } else if (!isDefault(value)) {
                writer.writeValue(i + 1, value);
            }
        }
        ((BaseMessage<?, ?>) message).unknownFields.writeTo(writer);
    }

    @Override
    public final void mergeFrom(T message, byte[] data, int position, int limit, Envelope envelope) throws IOException {
        // Parses without a group end, and then requires the parse to stop exactly at limit.
        if (parseMessage(message, data, position, limit, 0, envelope) != limit) {
            throw ParseFailure.truncatedMessage();
        }
    }

    /**
     * Reads fields into message until limit, or until endGroupTag when it is not 0; returns the
     * position after the last field read.
     */
    public final int parseMessage(T message, byte[] data, int position, int limit, int endGroupTag, Envelope envelope) throws IOException {
        BaseMessage<?, ?> target = (BaseMessage<?, ?>) message;
        while (position < limit) {
            // Reads the tag varint, which lands in envelope.count.
            position = ArrayDecoders.decodeVarint(data, position, envelope);
            int tag = envelope.count;
            if (endGroupTag != 0 && tag == endGroupTag) {
                return position;
            }
            // The field number minus one gives the index, and the low three bits give the wire
            // type. For tag 18, 18 >>> 3 is 2, so the index is 1, and 18 & 7 gives wire type 2.
            int index = (tag >>> 3) - 1;
            if (index < 0 || index >= fields.length) {
                // The shared default set is swapped for a fresh one before anything is written, so
                // the default itself is never filled.
                if (target.unknownFields == UnknownFieldSet.getDefault()) {
                    target.unknownFields = UnknownFieldSet.newInstance();
                }
                position = ArrayDecoders.decodeUnknownField(tag, data, position, limit, target.unknownFields, envelope);
                continue;
            }
            Field field = fields[index];
            Class<?> type = elementTypes[index] != null ? elementTypes[index] : field.getType();
            // Leaves the decoded value in envelope.payload, which the lines below store.
            position = decodeValue(type, tag & 7, data, position, limit, envelope);
            if (elementTypes[index] != null) {
                MutableList<Object> list = (MutableList<Object>) get(field, message);
                if (!list.isMutable()) {
                    // A frozen list is replaced by a mutable copy. Capacity is 10 when the list
                    // has fewer than 5 elements, and double its size otherwise, so 7 elements give
                    // 14.
                    list = list.mutableCopyWithCapacity(list.size() < 5 ? 10 : list.size() * 2);
                    set(field, message, list);
                }
                // Repeated occurrences are appended. A scalar is overwritten instead, so its last
                // occurrence wins.
                list.add(envelope.payload);
            } else {
                set(field, message, envelope.payload);
            }
        }
        // A position past limit means the last field ran beyond the input. A non-zero endGroupTag
        // that was never matched means the group's end tag was missing.
        if (position > limit || endGroupTag != 0) {
            throw ParseFailure.truncatedMessage();
        }
        return position;
    }

    /**
     * Derives the wire type from the Java type: 1 for double, 5 for float, 0 for int, long and
     * boolean, and 2 for everything else. Any mismatch throws before any bytes are read.
     */
    private static int decodeValue(Class<?> type, int wireType, byte[] data, int position, int limit, Envelope envelope) throws IOException {
        int expected = type == double.class || type == Double.class ? 1
                : type == float.class || type == Float.class ? 5
                : type == int.class || type == Integer.class || type == long.class || type == Long.class
                        || type == boolean.class || type == Boolean.class ? 0 : 2;
        if (wireType != expected) {
            throw new InvalidWireTypeException("wire type " + wireType);
        }
        if (type == double.class || type == Double.class) {
            envelope.payload = Double.longBitsToDouble(ArrayDecoders.decodeFixed64(data, position));
            return position + 8;
        } else if (type == float.class || type == Float.class) {
            envelope.payload = Float.intBitsToFloat(ArrayDecoders.decodeFixed32(data, position));
            return position + 4;
        } else if (type == int.class || type == Integer.class) {
            position = ArrayDecoders.decodeVarint(data, position, envelope);
            envelope.payload = envelope.count;
        } else if (type == long.class || type == Long.class) {
            position = ArrayDecoders.decodeVarint64(data, position, envelope);
            // A 64-bit varint comes back in envelope.timeMillis rather than count.
            envelope.payload = envelope.timeMillis;
        } else if (type == boolean.class || type == Boolean.class) {
            position = ArrayDecoders.decodeVarint64(data, position, envelope);
            // Any non-zero varint reads as true.
            envelope.payload = envelope.timeMillis != 0;
        } else if (type == String.class) {
            // parseMessage reads envelope.payload after every type, so these decoders must leave
            // their result there.
            position = ArrayDecoders.decodeBytesField(data, position, envelope);
        } else if (type == ByteSink.class) {
            position = ArrayDecoders.decodeByteArrayField(data, position, envelope);
        } else {
            // Nested messages are decoded with the registered schema for their class, bounded by
            // the same limit.
            position = ArrayDecoders.decodeMessageField(SchemaRegistry.getInstance().schemaFor(type), data, position, limit, envelope);
        }
        return position;
    }

    @Override
    public final void mergeInto(T target, T source) {
        for (Field field : fields) {
            Object from = get(field, source);
            Object to = get(field, target);
            if (from instanceof List) {
                List<Object> fromList = (List<Object>) from;
                if (fromList.isEmpty()) {
                    continue;
                }
                MutableList<Object> toList = (MutableList<Object>) to;
                // An empty target list takes the source list object itself, which is then shared
                // with the source.
                if (toList.isEmpty()) {
                    set(field, target, from);
                } else {
                    if (!toList.isMutable()) {
                        // A frozen target list is copied with room for both lists before addAll.
                        toList = toList.mutableCopyWithCapacity(toList.size() + fromList.size());
                        set(field, target, toList);
                    }
                    toList.addAll(fromList);
                }
            } else if (isPresenceBits(field)) {
                set(field, target, (Integer) to | (Integer) from);
            } else if (from instanceof BaseMessage && to != null) {
                // Builds a fresh instance, merges target then source into it, freezes it and
                // stores it, leaving both originals unchanged. A null target falls through to the
                // plain overwrite branch below.
                BaseMessage<?, ?> merged = (BaseMessage<?, ?>) ((BaseMessage<?, ?>) to).dispatchMethod(4, null, null);
                MessageSchema2 schema = SchemaRegistry.getInstance().schemaFor(merged.getClass());
                schema.mergeInto(merged, to);
                schema.mergeInto(merged, from);
                schema.makeImmutable(merged);
                set(field, target, merged);
            } else if (!isDefault(from)) {
                set(field, target, from);
            }
        }
        BaseMessage<?, ?> to = (BaseMessage<?, ?>) target;
        UnknownFieldSet unknown = ((BaseMessage<?, ?>) source).unknownFields;
        // Unknown fields are merged only when the source actually has some.
        if (!unknown.equals(UnknownFieldSet.getDefault())) {
            to.unknownFields = UnknownFieldSet.merge(to.unknownFields, unknown);
        }
    }

    @Override
    public final int hashCodeOf(T message) {
        // Seeds the hash with the class and folds in each field with 53, then the unknown fields
        // with 29.
        int hash = messageClass.hashCode();
        for (Field field : fields) {
            hash = 53 * hash + Objects.hashCode(get(field, message));
        }
        return 29 * hash + ((BaseMessage<?, ?>) message).unknownFields.hashCode();
    }

    @Override
    public final boolean equalsMessage(T message, T other) {
        for (Field field : fields) {
            Object first = get(field, message);
            Object second = get(field, other);
            // Two values match when they are equal or both default, so null and "" count as the
            // same.
            if (!(Objects.equals(first, second) || isDefault(first) && isDefault(second))) {
                return false;
            }
        }
        return ((BaseMessage<?, ?>) message).unknownFields.equals(((BaseMessage<?, ?>) other).unknownFields);
    }
}

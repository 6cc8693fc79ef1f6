/*
 * Serializes, parses, merges, compares and hashes messages whose fields are reached by raw memory
 * offsets. newSchema decodes the message info once into parallel arrays indexed by field position.
 * Every other method walks those arrays in the same order and dispatches on the type code. Nested
 * messages and list elements use the schema RecaptchaCheck gives for their class. A field number
 * not in the arrays goes to the unknown-field schema, and the unknown fields are also written,
 * sized, merged, compared, hashed and made immutable after the known fields.
 */
package auth.internal;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * Schema of a message built from its message info. The info string is a run of numbers, one char
 * each (a char from 0xD800 up carries 13 bits and goes on into the next): flags and field count;
 * when there are fields, the oneof count, has-bit count, lowest and highest field number, entry
 * count, map count, repeated count and check-initialized count; then each field's number and type.
 * The objects give each field's name in turn and, after a repeated message field's name, its
 * element class. Types read here: 4 int32, 7 bool, 8 string, 9 message, 10 bytes, 11 uint32,
 * 12 enum, 27 repeated message; bits from 0x100 up (such as 0x200, UTF-8 checked) ride on the
 * type, and strings are always checked.
 */
public final class FieldSchema<T> implements TypeSchema<T> {
    /**
     * These are the type codes as they appear in the low byte of each field's type entry. Any
     * other code makes newSchema throw.
     */
    private static final int INT32 = 4;
    private static final int BOOL = 7;
    private static final int STRING = 8;
    private static final int MESSAGE = 9;
    private static final int BYTES = 10;
    private static final int UINT32 = 11;
    private static final int ENUM = 12;
    private static final int MESSAGE_LIST = 27;

    /**
     * Prototype whose dynamicMethod(4) makes new empty instances.
     */
    private final SessionCleaner defaultInstance;
    /**
     * numbers, types, offsets and messageClasses are parallel arrays. Index i describes the same
     * field in each, in the order the info lists the fields.
     */
    private final int[] numbers;
    private final int[] types;
    private final long[] offsets;
    /**
     * Holds the class for MESSAGE fields and the element class for MESSAGE_LIST fields, and is
     * null for every other type.
     */
    private final Class<?>[] messageClasses;
    /**
     * Gives and merges the mutable list behind a MESSAGE_LIST field.
     */
    private final ListFieldBase listFieldSchema = new ListFieldSchema(null);
    /**
     * Handles the fields whose number this schema does not know, kept on the message itself.
     */
    @SuppressWarnings("unchecked")
    private final FieldSetSchema<UnknownFieldSet, UnknownFieldSet> unknownFieldSchema =
            (FieldSetSchema<UnknownFieldSet, UnknownFieldSet>) ListSizes.getLiteSchema();

    private FieldSchema(SessionCleaner defaultInstance, int[] numbers, int[] types, long[] offsets, Class<?>[] messageClasses) {
        this.defaultInstance = defaultInstance;
        this.numbers = numbers;
        this.types = types;
        this.offsets = offsets;
        this.messageClasses = messageClasses;
    }

    /**
     * Reads the info string with a one-slot cursor shared by every next call, and reads objects
     * with its own cursor. Both must be consumed in exactly the layout the class comment gives,
     * because a miscount shifts every later field.
     */
    public static <T> FieldSchema<T> newSchema(Class<T> messageClass, MessageInfo messageInfo) {
        String info = messageInfo.info;
        Object[] objects = messageInfo.objects;
        int[] position = new int[1];
        // The flags value is read only to move past it.
        next(info, position);
        int fieldCount = next(info, position);
        // With zero fields the counts are absent, so none are read.
        if (fieldCount > 0) {
            int oneofCount = next(info, position);
            int hasBitsCount = next(info, position);
            // Oneof and has-bit fields need state this schema does not keep, so such messages are
            // refused up front.
            if (oneofCount != 0 || hasBitsCount != 0) {
                throw new IllegalArgumentException("Oneof and has-bit fields are not read: " + messageClass.getName());
            }
            // Skips the six remaining counts: lowest and highest number, entries, maps, repeated
            // and check-initialized. Only the field entries after them are used.
            for (int i = 0; i < 6; i++) {
                next(info, position);
            }
        }
        int[] numbers = new int[fieldCount];
        int[] types = new int[fieldCount];
        long[] offsets = new long[fieldCount];
        Class<?>[] messageClasses = new Class<?>[fieldCount];
        int objectsPosition = 0;
        for (int i = 0; i < fieldCount; i++) {
            numbers[i] = next(info, position);
            int typeWithExtraBits = next(info, position);
            // Strips the flag bits. For example 0x208 becomes 8, a string, and the dropped 0x200
            // UTF-8 bit does not matter because strings are always checked.
            types[i] = typeWithExtraBits & 0xFF;
            // Each field takes the next name from objects, and a name with no matching declared
            // field throws RuntimeException.
            Field field = reflectField(messageClass, (String) objects[objectsPosition++]);
            // All later reads and writes of this field go through this offset.
            offsets[i] = AuthSessionImpl.objectFieldOffset(field);
            switch (types[i]) {
                case MESSAGE:
                    // A singular message field's class comes from the Java field's declared type.
                    messageClasses[i] = field.getType();
                    break;
                case MESSAGE_LIST:
                    // A list does not reveal its element class, so that class is the object stored
                    // after the field's name.
                    messageClasses[i] = (Class<?>) objects[objectsPosition++];
                    break;
                case ENUM:
                    // A closed enum carries its verifier next; values are kept as numbers here.
                    if ((typeWithExtraBits & 0x800) != 0) {
                        objectsPosition++;
                    }
                    break;
                case INT32:
                case BOOL:
                case STRING:
                case BYTES:
                case UINT32:
                    break;
                // Any other type code fails here. Later switches can therefore treat their default
                // branch as MESSAGE_LIST.
                default:
                    throw new IllegalArgumentException("Field type " + types[i] + " is not read: " + field);
            }
        }
        return new FieldSchema<T>(messageInfo.defaultInstance, numbers, types, offsets, messageClasses);
    }

    /**
     * Decodes one number. A char below 0xD800 is the value itself. Otherwise each char from 0xD800
     * up adds its low 13 bits at the next 13-bit step, and the first char below 0xD800 supplies
     * the top bits. Example: chars 0xE001 and 0x0002 give 1 | (2 << 13) = 16385, and the cursor
     * moves by two.
     */
    private static int next(String info, int[] position) {
        int value = info.charAt(position[0]++);
        if (value >= 0xD800) {
            int result = value & 0x1FFF;
            int shift = 13;
            while ((value = info.charAt(position[0]++)) >= 0xD800) {
                result |= (value & 0x1FFF) << shift;
                shift += 13;
            }
            value = result | (value << shift);
        }
        return value;
    }

    private static Field reflectField(Class<?> messageClass, String name) {
        try {
            // getDeclaredField finds only fields declared on messageClass itself, not inherited
            // ones.
            return messageClass.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException("Field " + name + " for " + messageClass.getName() + " not found.", e);
        }
    }

    @SuppressWarnings("rawtypes")
    private static Schema schemaOf(Class<?> messageClass) {
        // Nested schemas are looked up on every use rather than stored.
        return RecaptchaCheck.getInstance().schemaFor(messageClass);
    }

    /**
     * Decides presence for writing, sizing and merging. An empty string or empty bytes count as
     * unset, like a zero int or false. A message counts as set when it is non-null.
     */
    private static boolean isSet(int type, Object value) {
        if (type == STRING) {
            return !((String) value).isEmpty();
        }
        if (type == BYTES) {
            return ((ByteString) value).size() != 0;
        }
        return value != null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T newInstance() {
        // In the generated message classes, code 4 of dynamicMethod builds a new empty message.
        return (T) ((GeneratedMessage<?, ?>) defaultInstance).dynamicMethod(4, null, null);
    }

    @Override
    public void writeTo(T message, Writer writer) throws IOException {
        // Writes fields in info order and skips default values (zero, false, empty or null), then
        // writes the unknown fields.
        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            long offset = offsets[i];
            switch (types[i]) {
                case INT32:
                case UINT32:
                case ENUM: {
                    int value = AuthSessionImpl.getInt(message, offset);
                    if (value != 0) {
                        // INT32, UINT32 and ENUM are all stored as an int and differ only in the
                        // writer call that encodes them.
                        if (types[i] == UINT32) {
                            writer.writeUInt32(number, value);
                        } else if (types[i] == ENUM) {
                            writer.writeEnum(number, value);
                        } else {
                            writer.writeInt32(number, value);
                        }
                    }
                    break;
                }
                case BOOL:
                    if (AuthSessionImpl.getBoolean(message, offset)) {
                        writer.writeBool(number, true);
                    }
                    break;
                case STRING:
                case BYTES:
                case MESSAGE: {
                    Object value = AuthSessionImpl.getObject(message, offset);
                    if (isSet(types[i], value)) {
                        if (types[i] == STRING) {
                            writer.writeString(number, (String) value);
                        } else if (types[i] == BYTES) {
                            writer.writeBytes(number, (ByteString) value);
                        } else {
                            writer.writeMessage(number, value, schemaOf(messageClasses[i]));
                        }
                    }
                    break;
                }
                // Only MESSAGE_LIST reaches here. Each element is written as its own field under
                // the same number, so an empty list writes nothing.
                default: {
                    Schema<?> schema = schemaOf(messageClasses[i]);
                    for (Object element : (List<?>) AuthSessionImpl.getObject(message, offset)) {
                        writer.writeMessage(number, element, schema);
                    }
                }
            }
        }
        // Unknown fields go last, after every known field.
        unknownFieldSchema.writeTo(unknownFieldSchema.getFromMessage(message), writer);
    }

    @SuppressWarnings("unchecked")
    @Override
    public int getSerializedSize(T message) {
        // This must skip exactly the values writeTo skips, or the computed size and the bytes
        // written differ.
        int size = 0;
        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            long offset = offsets[i];
            switch (types[i]) {
                case INT32:
                case ENUM:
                case UINT32: {
                    int value = AuthSessionImpl.getInt(message, offset);
                    if (value != 0) {
                        // The size is the tag plus the value's varint. ENUM uses the int32
                        // formula.
                        size += CodedSizes.computeTagSize(number) + (types[i] == UINT32
                                ? CodedSizes.computeUInt32SizeNoTag(value)
                                : CodedSizes.computeInt32SizeNoTag(value));
                    }
                    break;
                }
                case BOOL:
                    if (AuthSessionImpl.getBoolean(message, offset)) {
                        // A true bool takes its tag plus one byte.
                        size += CodedSizes.computeTagSize(number) + 1;
                    }
                    break;
                case STRING:
                case BYTES:
                case MESSAGE: {
                    Object value = AuthSessionImpl.getObject(message, offset);
                    if (isSet(types[i], value)) {
                        if (types[i] == STRING) {
                            size += CodedSizes.computeTagSize(number) + CodedSizes.computeStringSizeNoTag((String) value);
                        } else if (types[i] == BYTES) {
                            size += CodedSizes.computeTagSize(number) + CodedSizes.computeBytesSize((ByteString) value);
                        } else {
                            size += ListSizes.computeFieldSize(number, value, (TypeSchema) schemaOf(messageClasses[i]));
                        }
                    }
                    break;
                }
                // MESSAGE_LIST: the list helper sizes every element together with its tag.
                default:
                    size += ListSizes.computeObjectListSize(number, (List<?>) AuthSessionImpl.getObject(message, offset),
                            (TypeSchema) schemaOf(messageClasses[i]));
            }
        }
        return size + unknownFieldSchema.getSerializedSizeOf(unknownFieldSchema.getFromMessage(message));
    }

    /**
     * Linear scan of the field numbers, so each field read costs time in proportion to the field
     * count. It returns -1 for an unknown number, which sends that field to the unknown-field set.
     */
    private int indexOf(int number) {
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] == number) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void mergeFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry) throws IOException {
        UnknownFieldSet unknownFields = null;
        int number;
        // nextFieldNumber reports Integer.MAX_VALUE when no fields remain.
        while ((number = reader.nextFieldNumber()) != Integer.MAX_VALUE) {
            int i = indexOf(number);
            if (i < 0) {
                // The unknown-field builder is made only when the first unknown field appears.
                if (unknownFields == null) {
                    unknownFields = unknownFieldSchema.toBuilder(message);
                }
                // A false result ends the whole merge at once and skips the fields that remain.
                if (!unknownFieldSchema.mergeFromReader(unknownFields, reader)) {
                    return;
                }
                continue;
            }
            long offset = offsets[i];
            switch (types[i]) {
                case INT32:
                    // Scalars, strings and bytes simply overwrite, so a number repeated in the
                    // input keeps its last value.
                    AuthSessionImpl.putInt(message, offset, reader.readInt32());
                    break;
                case UINT32:
                    AuthSessionImpl.putInt(message, offset, reader.readUInt32());
                    break;
                case ENUM:
                    AuthSessionImpl.putInt(message, offset, reader.readEnum());
                    break;
                case BOOL:
                    AuthSessionImpl.putBoolean(message, offset, reader.readBool());
                    break;
                case STRING:
                    AuthSessionImpl.putObject(message, offset, reader.readString());
                    break;
                case BYTES:
                    AuthSessionImpl.putObject(message, offset, reader.readBytes());
                    break;
                case MESSAGE: {
                    // The incoming data merges into a fresh instance seeded with the current
                    // value, and that instance then replaces the field. The current object itself
                    // is never changed, and two occurrences of the field in the input combine
                    // instead of the later one replacing the earlier.
                    Schema schema = schemaOf(messageClasses[i]);
                    Object current = AuthSessionImpl.getObject(message, offset);
                    Object field = schema.newInstance();
                    if (current != null) {
                        schema.mergeMessages(field, current);
                    }
                    reader.mergeMessageField(field, schema, extensionRegistry);
                    AuthSessionImpl.putObject(message, offset, field);
                    break;
                }
                // MESSAGE_LIST: each occurrence parses one new element and appends it to the list.
                default: {
                    Schema schema = schemaOf(messageClasses[i]);
                    Object element = schema.newInstance();
                    reader.mergeMessageField(element, schema, extensionRegistry);
                    listFieldSchema.getList(message, offset).add(element);
                }
            }
        }
    }

    @Override
    public void mergeFromBytes(T message, byte[] buffer, int pos, int limit, Registers registers) throws IOException {
        // Reads a copy of buffer[pos, limit) from offset zero, so the reader sees exactly limit -
        // pos bytes. Example: pos 4 and limit 10 give a six-byte array.
        CodedInput input = new ByteArrayCodedInput(Arrays.copyOfRange(buffer, pos, limit), 0, limit - pos, false, null);
        mergeFrom(message, new InputReader(input), ExtensionRegistryLite.getEmptyRegistry());
        // Once the merge returns, the last tag the input read must be zero, as at the end of the
        // data.
        input.checkLastTagWas(0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void mergeMessages(T message, T other) {
        // Copies from other only the values that are not defaults. A zero, false, empty string or
        // empty bytes in other never clears a value in message.
        for (int i = 0; i < numbers.length; i++) {
            long offset = offsets[i];
            switch (types[i]) {
                case INT32:
                case UINT32:
                case ENUM: {
                    int value = AuthSessionImpl.getInt(other, offset);
                    if (value != 0) {
                        AuthSessionImpl.putInt(message, offset, value);
                    }
                    break;
                }
                case BOOL:
                    if (AuthSessionImpl.getBoolean(other, offset)) {
                        AuthSessionImpl.putBoolean(message, offset, true);
                    }
                    break;
                case STRING:
                case BYTES: {
                    Object value = AuthSessionImpl.getObject(other, offset);
                    if (isSet(types[i], value)) {
                        AuthSessionImpl.putObject(message, offset, value);
                    }
                    break;
                }
                // When both sides hold a message, they are combined into a fresh instance,
                // message's first and then other's, so neither original changes. When message has
                // none, other's object is stored as it is and is then shared by both messages.
                case MESSAGE: {
                    Object theirs = AuthSessionImpl.getObject(other, offset);
                    if (theirs != null) {
                        Object mine = AuthSessionImpl.getObject(message, offset);
                        if (mine != null) {
                            Schema schema = schemaOf(messageClasses[i]);
                            Object merged = schema.newInstance();
                            schema.mergeMessages(merged, mine);
                            schema.mergeMessages(merged, theirs);
                            theirs = merged;
                        }
                        AuthSessionImpl.putObject(message, offset, theirs);
                    }
                    break;
                }
                default:
                    // MESSAGE_LIST: the list helper combines the two lists.
                    listFieldSchema.mergeList(message, other, offset);
            }
        }
        ListSizes.mergeUnknownFields(unknownFieldSchema, message, other);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void makeImmutable(T message) {
        // Makes nested messages and list elements immutable first, then the list itself, then the
        // unknown fields. Scalars, strings and bytes need no step.
        for (int i = 0; i < numbers.length; i++) {
            if (types[i] == MESSAGE) {
                Object value = AuthSessionImpl.getObject(message, offsets[i]);
                if (value != null) {
                    schemaOf(messageClasses[i]).makeImmutable(value);
                }
            } else if (types[i] == MESSAGE_LIST) {
                Schema schema = schemaOf(messageClasses[i]);
                for (Object element : (List<?>) AuthSessionImpl.getObject(message, offsets[i])) {
                    schema.makeImmutable(element);
                }
                listFieldSchema.makeImmutable(message, offsets[i]);
            }
        }
        unknownFieldSchema.makeImmutable(message);
    }

    @Override
    public boolean isInitialized(T message) {
        // No field here is required.
        return true;
    }

    @Override
    public boolean equalsMessages(T message, T other) {
        // Ints and bools are compared by value. Strings, bytes, messages and lists are compared
        // through ListSizes.equalsObjects, and the unknown-field sets are compared last.
        for (int i = 0; i < numbers.length; i++) {
            long offset = offsets[i];
            switch (types[i]) {
                case INT32:
                case UINT32:
                case ENUM:
                    if (AuthSessionImpl.getInt(message, offset) != AuthSessionImpl.getInt(other, offset)) {
                        return false;
                    }
                    break;
                case BOOL:
                    if (AuthSessionImpl.getBoolean(message, offset) != AuthSessionImpl.getBoolean(other, offset)) {
                        return false;
                    }
                    break;
                default:
                    if (!ListSizes.equalsObjects(AuthSessionImpl.getObject(message, offset), AuthSessionImpl.getObject(other, offset))) {
                        return false;
                    }
            }
        }
        return unknownFieldSchema.getFromMessage(message).equals(unknownFieldSchema.getFromMessage(other));
    }

    @Override
    public int computeHashCode(T message) {
        // Starts at 37 and folds in each field as hash*53 + part. A bool's part is 1231 or 1237,
        // and a null object's part is 37. Example: a single INT32 field holding 5 gives (37*53 +
        // 5)*53 + the unknown-field hash, which is 104198 + that hash.
        int hashCode = 37;
        for (int i = 0; i < numbers.length; i++) {
            long offset = offsets[i];
            switch (types[i]) {
                case INT32:
                case UINT32:
                case ENUM:
                    hashCode = hashCode * 53 + AuthSessionImpl.getInt(message, offset);
                    break;
                case BOOL:
                    hashCode = hashCode * 53 + (AuthSessionImpl.getBoolean(message, offset) ? 1231 : 1237);
                    break;
                default: {
                    Object value = AuthSessionImpl.getObject(message, offset);
                    hashCode = hashCode * 53 + (value == null ? 37 : value.hashCode());
                }
            }
        }
        return hashCode * 53 + unknownFieldSchema.getFromMessage(message).hashCode();
    }
}

/*
 * Static helpers for protobuf-style encoding of repeated fields. The NoTag compute methods sum
 * element payload sizes, and the tagged forms add one tag per element. The write methods skip null
 * or empty lists and otherwise hand the list to a MessageWriter. discardUnknownFields moves
 * rejected values into an unknown-field builder through storeUnknownField. A static initializer
 * looks up the full protobuf runtime by reflection and keeps null when it is absent; the schema
 * getters and checkMessageClass then see that null.
 */
package auth.internal;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ListSizes {
    /**
     * GeneratedMessage class from the full runtime, or null when it could not be loaded.
     */
    private static final Class<?> sGeneratedMessageClass;
    /**
     * Loaded reflectively by loadSchema and null if that fails, so callers of getFullSchema must
     * allow for null.
     */
    private static final FieldSetSchema<?, ?> fullSchema;
    /**
     * Same reflective load with the flag set to true; it may also be null.
     */
    private static final FieldSetSchema<?, ?> defaultSchema;
    /**
     * Always a ConnectionInfo instance, created in the static initializer.
     */
    private static final FieldSetSchema<?, ?> liteSchema;

    public static void checkMessageClass(Class<?> messageClass) {
        // Subclasses of LiteMessage always pass. Other classes must extend GeneratedMessage, but
        // only when that class was found; when it is absent, every class passes.
        if (!LiteMessage.class.isAssignableFrom(messageClass)) {
            Class<?> cls = sGeneratedMessageClass;
            if (cls != null && !cls.isAssignableFrom(messageClass)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
    }

    public static <T, UT, UB> void mergeUnknownFields(FieldSetSchema<UT, UB> schema, T messageToMergeInto, T messageToMergeFrom) {
        // Reads the unknown fields of both messages and merges them with the target's set passed
        // first. It stores the merged result back into the target.
        schema.setToMessage(messageToMergeInto, schema.mergeFields(schema.getFromMessage(messageToMergeInto), schema.getFromMessage(messageToMergeFrom)));
    }

    public static int computeFixed32ListSize(int fieldNumber, List<?> list, boolean isPacked) {
        int iSize = list.size();
        // An empty list costs nothing, not even a tag.
        if (iSize == 0) {
            return 0;
        }
        // Every element is written as its own tag plus 4 fixed bytes. For example, field 1 has tag
        // 8, which takes 1 byte, so three elements need (1 + 4) * 3 = 15 bytes.
        return (CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + 4) * iSize;
    }

    public static int computeFixed32ListNoTag(List<?> list) {
        // Payload only: 4 bytes per element, so 5 elements give 20.
        return list.size() * 4;
    }

    public static int computeFixed64ListNoTag(List<?> list) {
        return list.size() * 8;
    }

    public static int computeFixed64ListSize(int fieldNumber, List<?> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        // Same as the fixed32 case with 8-byte values. For example, two elements on field 1 need
        // (1 + 8) * 2 = 18 bytes.
        return (CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + 8) * iSize;
    }

    /**
     * Sums varint sizes. A Value list is read through getLong; any other list is read through get
     * and longValue, where a null element throws.
     */
    public static int computeSInt64ListSizeNoTag(List<Long> list) {
        int i = 0;
        int iComputeUInt64SizeNoTag = 0;
        if (list.size() == 0) {
            return 0;
        }
        // Values are ZigZag-encoded before their varint size is taken.
        if (list instanceof Value) {
            Value value = (Value) list;
            while (i < list.size()) {
                long typedValue = value.getLong(i);
                // (v >> 63) is 0 or -1, so the XOR with 2v maps 0, -1, 1 and -2 to 0, 1, 2 and 3,
                // and small negative numbers stay short.
                iComputeUInt64SizeNoTag += CodedSizes.computeUInt64SizeNoTag((typedValue >> 63) ^ (typedValue + typedValue));
                i++;
            }
            return iComputeUInt64SizeNoTag;
        }
        while (i < list.size()) {
            long jLongValue = list.get(i).longValue();
            iComputeUInt64SizeNoTag += CodedSizes.computeUInt64SizeNoTag((jLongValue >> 63) ^ (jLongValue + jLongValue));
            i++;
        }
        return iComputeUInt64SizeNoTag;
    }

    public static <T, FT extends ExtensionField<FT>> void mergeExtensions(ExtensionHandler<FT> schema, T messageToMergeInto, T messageToMergeFrom) {
        schema.getExtensions(messageToMergeFrom);
        throw null;
    }

    public static boolean equalsObjects(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int computeSInt64ListSize(int fieldNumber, List<Long> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        // Adds one tag per element to the payload. For example, field 1 with values -1 and 1 gives
        // payload 1 + 1 plus tags 2 * 1, so 4 bytes.
        return computeSInt64ListSizeNoTag(list) + (iSize * CodedSizes.computeTagSize(fieldNumber));
    }

    public static int computeSInt32ListSize(int fieldNumber, List<Integer> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        return computeSInt32ListSizeNoTag(list) + (iSize * CodedSizes.computeTagSize(fieldNumber));
    }

    /**
     * A PrimitiveIntList is read through getInt; any other list is read through get and intValue.
     */
    public static int computeSInt32ListSizeNoTag(List<Integer> list) {
        int i = 0;
        int iComputeUInt32SizeNoTag = 0;
        if (list.size() == 0) {
            return 0;
        }
        // Values are ZigZag-encoded before their varint size is taken.
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            while (i < list.size()) {
                int typedValue = intList.getInt(i);
                // Same mapping in 32 bits: (v >> 31) is 0 or -1, so -1 becomes 1 and 1 becomes 2.
                iComputeUInt32SizeNoTag += CodedSizes.computeUInt32SizeNoTag((typedValue >> 31) ^ (typedValue + typedValue));
                i++;
            }
            return iComputeUInt32SizeNoTag;
        }
        while (i < list.size()) {
            int iIntValue = list.get(i).intValue();
            iComputeUInt32SizeNoTag += CodedSizes.computeUInt32SizeNoTag((iIntValue >> 31) ^ (iIntValue + iIntValue));
            i++;
        }
        return iComputeUInt32SizeNoTag;
    }

    /**
     * Payload plus one tag per element, the same shape as the other varint list sizes.
     */
    public static int computeUInt64ListSize(int fieldNumber, List<Long> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        return computeUInt64ListSizeNoTag(list) + (iSize * CodedSizes.computeTagSize(fieldNumber));
    }

    /**
     * No ZigZag step here: each long goes to computeUInt64SizeNoTag as it stands.
     */
    public static int computeUInt64ListSizeNoTag(List<Long> list) {
        int i = 0;
        int iComputeUInt64SizeNoTag = 0;
        if (list.size() == 0) {
            return 0;
        }
        if (list instanceof Value) {
            Value value = (Value) list;
            while (i < list.size()) {
                iComputeUInt64SizeNoTag += CodedSizes.computeUInt64SizeNoTag(value.getLong(i));
                i++;
            }
            return iComputeUInt64SizeNoTag;
        }
        while (i < list.size()) {
            iComputeUInt64SizeNoTag += CodedSizes.computeUInt64SizeNoTag(list.get(i).longValue());
            i++;
        }
        return iComputeUInt64SizeNoTag;
    }

    public static int computeUInt32ListSize(int fieldNumber, List<Integer> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        return computeUInt32ListSizeNoTag(list) + (iSize * CodedSizes.computeTagSize(fieldNumber));
    }

    /**
     * Each value goes to computeUInt32SizeNoTag unchanged, with no ZigZag step.
     */
    public static int computeUInt32ListSizeNoTag(List<Integer> list) {
        int i = 0;
        int iComputeUInt32SizeNoTag = 0;
        if (list.size() == 0) {
            return 0;
        }
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            while (i < list.size()) {
                iComputeUInt32SizeNoTag += CodedSizes.computeUInt32SizeNoTag(intList.getInt(i));
                i++;
            }
            return iComputeUInt32SizeNoTag;
        }
        while (i < list.size()) {
            iComputeUInt32SizeNoTag += CodedSizes.computeUInt32SizeNoTag(list.get(i).intValue());
            i++;
        }
        return iComputeUInt32SizeNoTag;
    }

    public static int computeInt64ListSize(int fieldNumber, List<Long> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        return computeInt64ListSizeNoTag(list) + (iSize * CodedSizes.computeTagSize(fieldNumber));
    }

    /**
     * Sized exactly like the uint64 case, with computeUInt64SizeNoTag and no ZigZag step.
     */
    public static int computeInt64ListSizeNoTag(List<Long> list) {
        int i = 0;
        int iComputeUInt64SizeNoTag = 0;
        if (list.size() == 0) {
            return 0;
        }
        if (list instanceof Value) {
            Value value = (Value) list;
            while (i < list.size()) {
                iComputeUInt64SizeNoTag += CodedSizes.computeUInt64SizeNoTag(value.getLong(i));
                i++;
            }
            return iComputeUInt64SizeNoTag;
        }
        while (i < list.size()) {
            iComputeUInt64SizeNoTag += CodedSizes.computeUInt64SizeNoTag(list.get(i).longValue());
            i++;
        }
        return iComputeUInt64SizeNoTag;
    }

    public static int computeInt32ListSize(int fieldNumber, List<Integer> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        // The payload comes from computeEnumListSizeNoTag, which sizes each element with
        // computeInt32SizeNoTag just as computeInt32ListSizeNoTag does, so the result is the same.
        return computeEnumListSizeNoTag(list) + (iSize * CodedSizes.computeTagSize(fieldNumber));
    }

    /**
     * Each element is sized by computeInt32SizeNoTag rather than the unsigned form used for
     * uint32.
     */
    public static int computeInt32ListSizeNoTag(List<Integer> list) {
        int i = 0;
        int iComputeUInt32SizeNoTag = 0;
        if (list.size() == 0) {
            return 0;
        }
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            while (i < list.size()) {
                iComputeUInt32SizeNoTag += CodedSizes.computeInt32SizeNoTag(intList.getInt(i));
                i++;
            }
            return iComputeUInt32SizeNoTag;
        }
        while (i < list.size()) {
            iComputeUInt32SizeNoTag += CodedSizes.computeInt32SizeNoTag(list.get(i).intValue());
            i++;
        }
        return iComputeUInt32SizeNoTag;
    }

    public static int computeEnumListSize(int fieldNumber, List<Integer> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        // Payload from computeInt32ListSizeNoTag; its body matches computeEnumListSizeNoTag, so
        // either gives the same count.
        return computeInt32ListSizeNoTag(list) + (iSize * CodedSizes.computeTagSize(fieldNumber));
    }

    public static int computeEnumListSizeNoTag(List<Integer> list) {
        int i = 0;
        int iComputeUInt32SizeNoTag = 0;
        if (list.size() == 0) {
            return 0;
        }
        if (list instanceof PrimitiveIntList) {
            PrimitiveIntList intList = (PrimitiveIntList) list;
            while (i < list.size()) {
                iComputeUInt32SizeNoTag += CodedSizes.computeInt32SizeNoTag(intList.getInt(i));
                i++;
            }
            return iComputeUInt32SizeNoTag;
        }
        while (i < list.size()) {
            iComputeUInt32SizeNoTag += CodedSizes.computeInt32SizeNoTag(list.get(i).intValue());
            i++;
        }
        return iComputeUInt32SizeNoTag;
    }

    /**
     * A LazyField is sized from its serialized bytes. Any other value must be a SessionCleaner, or
     * the cast throws. For example, field 3 (tag 24, one byte) with 200 bytes needs a 2-byte
     * length, so the size is 1 + 2 + 200 = 203.
     */
    public static int computeFieldSize(int fieldNumber, Object value, TypeSchema messageType) {
        if (value instanceof LazyField) {
            LazyField lazyField = (LazyField) value;
            int iTagSize = CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3);
            int iSerializedSize = lazyField.size();
            // Tag, length prefix and the already serialized bytes.
            return iTagSize + (CodedSizes.computeUInt32SizeNoTag(iSerializedSize) + iSerializedSize);
        }
        return CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + CodedSizes.computeMessageSize((SessionCleaner) value, messageType);
    }

    /**
     * Sums one tag per element plus each element's encoded size.
     */
    public static int computeStringListSize(int fieldNumber, List<?> list) {
        int iComputeBytesSize;
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        int iComputeTagSize = CodedSizes.computeTagSize(fieldNumber) * iSize;
        // RawStringList elements are read with getRaw and may be either a ByteSequence or a
        // String; anything else fails the String cast.
        if (list instanceof RawStringList) {
            RawStringList rawStringList = (RawStringList) list;
            for (int i = 0; i < iSize; i++) {
                Object raw = rawStringList.getRaw(i);
                if (raw instanceof ByteSequence) {
                    iComputeBytesSize = CodedSizes.computeBytesSize((ByteSequence) raw);
                } else {
                    iComputeBytesSize = CodedSizes.computeStringSizeNoTag((String) raw);
                }
                iComputeTagSize += iComputeBytesSize;
            }
            return iComputeTagSize;
        }
        // Plain lists get the same ByteSequence-or-String test through get.
        for (int i2 = 0; i2 < iSize; i2++) {
            Object obj = list.get(i2);
            if (obj instanceof ByteSequence) {
                iComputeTagSize += CodedSizes.computeBytesSize((ByteSequence) obj);
            } else {
                iComputeTagSize += CodedSizes.computeStringSizeNoTag((String) obj);
            }
        }
        return iComputeTagSize;
    }

    /**
     * Each element is sized from its serialized form if it is a LazyField, or otherwise as a
     * SessionCleaner with the given schema. Any other type fails the cast.
     */
    public static int computeObjectListSize(int fieldNumber, List<?> list, TypeSchema schema) {
        int iComputeMessageSize;
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        // Tags for all elements are counted up front; the loop then adds each element's body size.
        int iComputeTagSize = CodedSizes.computeTagSize(fieldNumber) * iSize;
        for (int i = 0; i < iSize; i++) {
            Object obj = list.get(i);
            if (obj instanceof LazyField) {
                iComputeMessageSize = CodedSizes.computeLazyFieldSize((LazyField) obj);
            } else {
                iComputeMessageSize = CodedSizes.computeMessageSize((SessionCleaner) obj, schema);
            }
            iComputeTagSize += iComputeMessageSize;
        }
        return iComputeTagSize;
    }

    /**
     * Unlike the other list helpers, no tags are counted up front. The total starts at 0, and
     * computeGroupSize receives the field number for every element.
     */
    public static int computeGroupListSize(int fieldNumber, List<SessionCleaner> list, TypeSchema schema) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        int iComputeGroupSize = 0;
        for (int i = 0; i < iSize; i++) {
            iComputeGroupSize += CodedSizes.computeGroupSize(fieldNumber, list.get(i), schema);
        }
        return iComputeGroupSize;
    }

    public static int computeByteStringListSize(int fieldNumber, List<ByteSequence> list) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        // One tag per element, plus computeBytesSize for each ByteSequence.
        int iComputeTagSize = iSize * CodedSizes.computeTagSize(fieldNumber);
        for (int i = 0; i < list.size(); i++) {
            iComputeTagSize += CodedSizes.computeBytesSize(list.get(i));
        }
        return iComputeTagSize;
    }

    public static int computeBoolListSize(int fieldNumber, List<?> list, boolean isPacked) {
        int iSize = list.size();
        if (iSize == 0) {
            return 0;
        }
        // Each bool takes one payload byte after its tag. For example, 4 values on field 2 (tag
        // 16, 1 byte) need 4 * (1 + 1) = 8 bytes.
        return iSize * (CodedSizes.computeUInt32SizeNoTag(fieldNumber << 3) + 1);
    }

    public static int computeBoolListSizeNoTag(List<?> list) {
        // One payload byte per element.
        return list.size();
    }

    /**
     * Removes every element for which helper.isValid() returns false, recording it as a varint
     * unknown field under number i. It returns the unknown-field builder, which stays null if
     * nothing was rejected and none was passed in. A null helper leaves the list untouched and
     * returns unknown unchanged.
     */
    public static <UT, UB> UB discardUnknownFields(int i, List<Integer> list, Validatable helper, UB unknown, FieldSetSchema<UT, UB> fieldSetSchema) {
        if (helper == null) {
            return unknown;
        }
        int i2 = 0;
        // A list without RandomAccess is filtered through its iterator, whose remove keeps the
        // iteration valid.
        if (!(list instanceof RandomAccess)) {
            Iterator<Integer> it = list.iterator();
            while (it.hasNext()) {
                int iIntValue = it.next().intValue();
                if (helper.isValid()) {
                    continue;
                } else {
                    unknown = storeUnknownField(i, iIntValue, unknown, fieldSetSchema);
                    it.remove();
                }
            }
            return unknown;
        }
        // Compact valid values to the front, then drop the tail.
        int size = list.size();
        int i3 = 0;
        while (i2 < size) {
            int iIntValue2 = list.get(i2).intValue();
            if (helper.isValid()) {
                // Kept values shift left over rejected ones in their original order. The write is
                // skipped while nothing has been rejected yet.
                if (i2 != i3) {
                    list.set(i3, Integer.valueOf(iIntValue2));
                }
                i3++;
            } else {
                unknown = storeUnknownField(i, iIntValue2, unknown, fieldSetSchema);
            }
            i2++;
        }
        // For example, with size 3 and the middle element rejected, the third element moves to
        // index 1, i3 ends at 2 and subList(2, 3) is cleared.
        if (i3 != size) {
            list.subList(i3, size).clear();
        }
        return unknown;
    }

    /**
     * Creates the builder only on the first rejected value. Callers must keep the returned
     * builder, because a null argument is replaced by a new one.
     */
    public static <UT, UB> UB storeUnknownField(int i, int i2, UB unknown, FieldSetSchema<UT, UB> fieldSetSchema) {
        if (unknown == null) {
            unknown = fieldSetSchema.newBuilder();
        }
        fieldSetSchema.addVarint(unknown, i, i2);
        return unknown;
    }

    /**
     * Null and empty lists write nothing. Each write helper in this class uses this same guard
     * before calling the writer with the same field number, and with the packing flag where it has
     * one.
     */
    public static void writeDoubleList(int i, List<Double> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeDoubleList(i, list, isPacked);
    }

    public static void writeFloatList(int i, List<Float> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeFloatList(i, list, isPacked);
    }

    public static void writeUInt64List(int i, List<Long> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeUInt64List(i, list, isPacked);
    }

    public static void writeInt64List(int i, List<Long> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeInt64List(i, list, isPacked);
    }

    public static void writeInt32List(int i, List<Integer> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeInt32List(i, list, isPacked);
    }

    public static void writeFixed64List(int i, List<Long> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeFixed64List(i, list, isPacked);
    }

    public static void writeFixed32List(int i, List<Integer> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeFixed32List(i, list, isPacked);
    }

    public static void writeBoolList(int i, List<Boolean> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeBoolList(i, list, isPacked);
    }

    public static void writeStringList(int i, List<String> list, MessageWriter writer) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeStringList(i, list);
    }

    public static void writeBytesList(int i, List<ByteSequence> list, MessageWriter writer) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeBytesList(i, list);
    }

    public static void writeUInt32List(int i, List<Integer> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeUInt32List(i, list, isPacked);
    }

    public static void writeEnumList(int i, List<Integer> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeEnumList(i, list, isPacked);
    }

    public static void writeSFixed64List(int i, List<Long> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeSFixed64List(i, list, isPacked);
    }

    public static void writeSFixed32List(int i, List<Integer> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeSFixed32List(i, list, isPacked);
    }

    public static void writeSInt64List(int i, List<Long> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeSInt64List(i, list, isPacked);
    }

    public static void writeSInt32List(int i, List<Integer> list, MessageWriter writer, boolean isPacked) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        writer.writeSInt32List(i, list, isPacked);
    }

    public static void writeGroupList(int i, List<?> list, MessageWriter writer, TypeSchema typeInfo) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Groups are written one element at a time, each with the same field number and schema.
        for (int i2 = 0; i2 < list.size(); i2++) {
            writer.writeGroup(i, list.get(i2), typeInfo);
        }
    }

    public static void writeMessageList(int i, List<?> list, MessageWriter writer, TypeSchema typeInfo) throws IOException {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Each message element gets its own writeMessage call with the shared field number and
        // schema.
        for (int i2 = 0; i2 < list.size(); i2++) {
            writer.writeMessage(i, list.get(i2), typeInfo);
        }
    }

    static {
        // A failed lookup, including any Throwable, leaves cls null instead of stopping class
        // initialization.
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable unused) {
        }
        sGeneratedMessageClass = cls;
        // loadSchema(false) supplies the full schema and loadSchema(true) the default one.
        fullSchema = loadSchema(false);
        defaultSchema = loadSchema(true);
        liteSchema = new ConnectionInfo();
    }

    public static FieldSetSchema<?, ?> getDefaultSchema() {
        return defaultSchema;
    }

    public static FieldSetSchema<?, ?> getLiteSchema() {
        return liteSchema;
    }

    public static FieldSetSchema<?, ?> getFullSchema() {
        return fullSchema;
    }

    /**
     * Looks up UnknownFieldSetSchema and calls its boolean constructor with z. A missing class or
     * a failure while constructing gives null.
     */
    private static FieldSetSchema<?, ?> loadSchema(boolean z) {
        Class<?> cls;
        try {
            cls = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable unused) {
            cls = null;
        }
        if (cls == null) {
            return null;
        }
        try {
            return (FieldSetSchema) cls.getConstructor(Boolean.TYPE).newInstance(Boolean.valueOf(z));
        } catch (Throwable unused2) {
            return null;
        }
    }

    /**
     * Reads the field at offset j from both objects and combines them with FieldMerger.merge,
     * passing t's value first. It stores the result back into t at the same offset.
     */
    public static <T> void mergeFieldAtOffset(FieldMerger merger, T t, T t2, long j) {
        AuthSessionImpl.appendWeakMap(t, j, FieldMerger.merge(AuthSessionImpl.getField(t, j), AuthSessionImpl.getField(t2, j)));
    }
}

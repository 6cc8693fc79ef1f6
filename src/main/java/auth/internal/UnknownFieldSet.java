/*
 * Keeps unrecognised wire fields as parallel arrays of tags and values. storeField fills them in
 * arrival order, getSerializedSize sizes them and writeTo writes them back in that same order.
 * Only the first count slots of either array hold data, and the rest is spare capacity. A set
 * takes fields until makeImmutable is called, and mutableCopyOf merges two sets into a fresh
 * writable one.
 */
package auth.internal;

import java.io.IOException;
import java.util.Arrays;

/** Fields a message did not know, kept by tag so that they are written back unchanged. */
public final class UnknownFieldSet {
    /**
     * The shared empty set is built immutable, so storeField on it throws instead of changing what
     * every caller sees.
     */
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    private int count;
    /**
     * Each tag packs the field number above three low bits that hold the wire type, so tag 26 is
     * field 3 with wire type 2.
     */
    private int[] tags;
    private Object[] objects;
    private boolean isMutable;

    private UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    /** A new mutable set holding the fields of first, then those of second. */
    public static UnknownFieldSet mutableCopyOf(UnknownFieldSet first, UnknownFieldSet second) {
        int count = first.count + second.count;
        // Math.max keeps at least eight slots even when both sets are empty. For 3 fields plus 2,
        // count is 5 in arrays of length 8, with second's fields at indices 3 and 4.
        int[] tags = Arrays.copyOf(first.tags, Math.max(count, 8));
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, Math.max(count, 8));
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(count, tags, objects, true);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    public void storeField(int tag, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        // A full array doubles, 8 to 16, but grows straight to 8 from a capacity under four.
        if (count == tags.length) {
            int length = count < 4 ? 8 : count * 2;
            tags = Arrays.copyOf(tags, length);
            objects = Arrays.copyOf(objects, length);
        }
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            size += CodedSizes.computeTagSize(fieldNumber);
            // Wire types 0, 1, 2 and 5 expect a Long, Long, ByteString and Integer value. Types 1
            // and 5 add a fixed 8 or 4 bytes after the tag, and any other type fails.
            switch (tag & 7) {
                case 0:
                    size += CodedSizes.computeUInt64SizeNoTag((Long) objects[i]);
                    break;
                case 1:
                    size += 8;
                    break;
                case 2:
                    size += CodedSizes.computeBytesSize((ByteString) objects[i]);
                    break;
                case 5:
                    size += 4;
                    break;
                default:
                    throw new IllegalStateException(InvalidProtocolBufferException.invalidWireType());
            }
        }
        return size;
    }

    public void writeTo(Writer writer) throws IOException {
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    writer.writeUInt64(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    writer.writeFixed64(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (ByteString) objects[i]);
                    break;
                case 5:
                    writer.writeFixed32(fieldNumber, (Integer) objects[i]);
                    break;
                default:
                    throw InvalidProtocolBufferException.invalidWireType();
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        // Only the first count entries are compared because the arrays carry differing spare
        // capacity, so equal sets need the same fields in the same order.
        return count == that.count
                && Arrays.equals(Arrays.copyOf(tags, count), Arrays.copyOf(that.tags, that.count))
                && Arrays.deepEquals(Arrays.copyOf(objects, count), Arrays.copyOf(that.objects, that.count));
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        hashCode = 31 * hashCode + count;
        // Truncates exactly as equals does, so equal sets hash alike.
        hashCode = 31 * hashCode + Arrays.hashCode(Arrays.copyOf(tags, count));
        return 31 * hashCode + Arrays.deepHashCode(Arrays.copyOf(objects, count));
    }
}

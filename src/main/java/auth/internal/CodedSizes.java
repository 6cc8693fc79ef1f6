package auth.internal;

/** Encoded sizes of tags and values. */
public final class CodedSizes {
    private CodedSizes() {
    }

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return Varint.encodedSize(value);
    }

    /** Negative int32 values are sign-extended to 10 bytes. */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeUInt64SizeNoTag(long value) {
        if ((value & (~0L << 7)) == 0L) {
            return 1;
        }
        if (value < 0L) {
            return 10;
        }
        int size = 2;
        if ((value & (~0L << 35)) != 0L) {
            size += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            size += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            size += 1;
        }
        return size;
    }

    public static int computeStringSizeNoTag(String value) {
        int length = Utf8Fallback.encodedLength(value);
        return computeUInt32SizeNoTag(length) + length;
    }

    /** Length prefix plus the bytes. */
    public static int computeBytesSize(ByteSequence value) {
        int size = value.size();
        return computeUInt32SizeNoTag(size) + size;
    }

    /** Length prefix plus the message, without its tag. */
    public static int computeMessageSize(SessionCleaner message, TypeSchema schema) {
        @SuppressWarnings("unchecked")
        int size = schema.getSerializedSize(message);
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeLazyFieldSize(LazyField field) {
        int size = field.size();
        return computeUInt32SizeNoTag(size) + size;
    }

    /** A group is framed by a start and an end tag instead of a length. */
    public static int computeGroupSize(int fieldNumber, SessionCleaner message, TypeSchema schema) {
        @SuppressWarnings("unchecked")
        int size = schema.getSerializedSize(message);
        return computeTagSize(fieldNumber) * 2 + size;
    }
}

/*
 * Serializes field values onto a ByteOutputStream, one writer per stream. writeValue picks the
 * encoding from the value's Java class, and valueSize computes the byte count for the same class
 * choice. writeUnknown and unknownSize do the same for unknown fields, keyed by the wire type held
 * in the low three bits of the tag. The size methods are static and take no writer.
 */
package app.measurement;

import java.io.IOException;

/**
 * Writes fields, tag and value, to a ByteOutputStream; one writer is kept per stream.
 */
public final class Writer {
    private final ByteOutputStream output;

    private Writer(ByteOutputStream output) {
        this.output = output;
    }

    public static Writer newWriter(ByteOutputStream output) {
        // The writer is cached on the stream's writer field, so repeated calls for one stream
        // return the same instance.
        if (output.writer == null) {
            output.writer = new Writer(output);
        }
        return output.writer;
    }

    /**
     * Writes one value of a field; the value's Java type chooses its wire type.
     */
    public final void writeValue(int number, Object value) throws IOException {
        if (value instanceof Integer) {
            output.writeInt32(number, (Integer) value);
        } else if (value instanceof Long) {
            output.writeInt64(number, (Long) value);
        } else if (value instanceof Boolean) {
            output.writeBool(number, (Boolean) value);
        } else if (value instanceof Float) {
            // Floats and doubles go out as their raw IEEE bit patterns in fixed-width fields.
            output.writeFixed32(number, Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Double) {
            output.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof String) {
            output.writeString(number, (String) value);
        } else if (value instanceof ByteSink) {
            output.writeBytes(number, (ByteSink) value);
        } else {
            // Every other class is cast to BaseMessage, so an unsupported type fails here with
            // ClassCastException. The message is length-delimited: a tag with wire type 2, its
            // size as a varint, then its body.
            BaseMessage<?, ?> message = (BaseMessage<?, ?>) value;
            output.writeTag(number, 2);
            output.writeUInt32NoTag(message.getSerializedSize());
            message.writeTo(output);
        }
    }

    /**
     * The bytes writeValue writes for the value, tag included.
     */
    public static int valueSize(int number, Object value) {
        int tagSize = ByteOutputStream.computeTagSize(number);
        if (value instanceof Integer) {
            return tagSize + ByteOutputStream.computeInt32SizeNoTag((Integer) value);
        } else if (value instanceof Long) {
            // Longs are sized as the unsigned varint of their bits, the same bytes writeInt64
            // writes.
            return tagSize + ByteOutputStream.computeUInt64SizeNoTag((Long) value);
        } else if (value instanceof Boolean) {
            return tagSize + 1;
        } else if (value instanceof Float) {
            return tagSize + 4;
        } else if (value instanceof Double) {
            return tagSize + 8;
        } else if (value instanceof String) {
            return tagSize + ByteOutputStream.computeStringSizeNoTag((String) value);
        } else if (value instanceof ByteSink) {
            return tagSize + ByteOutputStream.computeBytesSize((ByteSink) value);
        }
        BaseMessage<?, ?> message = (BaseMessage<?, ?>) value;
        // The message size is computed with the schema SchemaRegistry holds for its class.
        return tagSize + ByteOutputStream.computeGroupSize(message, SchemaRegistry.getInstance().schemaFor(message.getClass()));
    }

    /**
     * Writes a field kept by tag in an unknown field set.
     */
    public final void writeUnknown(int tag, Object value) throws IOException {
        // The tag packs the field number above a 3-bit wire type; tag 26 gives field 3, wire type
        // 2.
        int number = tag >>> 3;
        switch (tag & 7) {
            case 0:
                output.writeInt64(number, (Long) value);
                break;
            case 1:
                output.writeFixed64(number, (Long) value);
                break;
            case 2:
                output.writeBytes(number, (ByteSink) value);
                break;
            case 3:
                // A group is framed by a start tag of wire type 3 and an end tag of wire type 4
                // with the same number, with its nested fields written between them through this
                // writer.
                output.writeTag(number, 3);
                ((UnknownFieldSet) value).writeTo(this);
                output.writeTag(number, 4);
                break;
            default:
                // Every wire type other than 0 to 3 is written as a fixed32 Integer.
                output.writeFixed32(number, (Integer) value);
                break;
        }
    }

    public static int unknownSize(int tag, Object value) {
        int number = tag >>> 3;
        int tagSize = ByteOutputStream.computeTagSize(number);
        switch (tag & 7) {
            case 0:
                return tagSize + ByteOutputStream.computeUInt64SizeNoTag((Long) value);
            case 1:
                return tagSize + 8;
            case 2:
                return tagSize + ByteOutputStream.computeBytesSize((ByteSink) value);
            case 3:
                // Both the start and end tags are counted; for field 3 each tag takes 1 byte, so
                // the result is 2 plus the body size.
                return 2 * tagSize + ((UnknownFieldSet) value).getSerializedSize();
            default:
                return tagSize + 4;
        }
    }
}

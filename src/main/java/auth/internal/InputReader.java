/*
 * Reads protobuf fields from a CodedInput for a Schema: nextFieldNumber reads and keeps the
 * current tag, and each read method checks that tag's wire type before reading, so nextFieldNumber
 * must come before every read or skip. Nested messages are read by this same reader within a
 * length limit.
 */
package auth.internal;

import java.io.IOException;

/** A {@link Reader} over a {@link CodedInput}. */
public final class InputReader implements Reader {
    private final CodedInput input;
    /**
     * A tag is the field number shifted left by 3, plus the wire type in the low 3 bits, so tag 18
     * is field 2 with wire type 2.
     */
    private int tag;

    public InputReader(CodedInput input) {
        this.input = input;
    }

    @Override
    public int nextFieldNumber() throws IOException {
        tag = input.readTag();
        // Tag 0 is the end of the input or of the current limit; wire type 4 ends a group.
        if (tag == 0 || (tag & 7) == 4) {
            return Integer.MAX_VALUE;
        }
        return tag >>> 3;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public boolean skipField() throws IOException {
        if (input.isAtEnd() || (tag & 7) == 4) {
            return false;
        }
        return input.skipField(tag);
    }

    private void requireWireType(int wireType) throws IOException {
        // Wire types are 0 for varint, 1 for fixed 64-bit, 2 for length-delimited and 5 for fixed
        // 32-bit.
        if ((tag & 7) != wireType) {
            throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    @Override
    public int readInt32() throws IOException {
        requireWireType(0);
        return input.readRawVarint32();
    }

    @Override
    public int readUInt32() throws IOException {
        requireWireType(0);
        return input.readRawVarint32();
    }

    @Override
    public int readEnum() throws IOException {
        requireWireType(0);
        return input.readRawVarint32();
    }

    @Override
    public long readInt64() throws IOException {
        requireWireType(0);
        return input.readRawVarint64();
    }

    @Override
    public int readFixed32() throws IOException {
        requireWireType(5);
        return input.readRawLittleEndian32();
    }

    @Override
    public long readFixed64() throws IOException {
        requireWireType(1);
        return input.readRawLittleEndian64();
    }

    @Override
    public boolean readBool() throws IOException {
        requireWireType(0);
        return input.readBool();
    }

    @Override
    public String readString() throws IOException {
        requireWireType(2);
        return input.readString();
    }

    @Override
    public ByteString readBytes() throws IOException {
        requireWireType(2);
        return input.readBytes();
    }

    @Override
    public <T> void mergeMessageField(T target, Schema<T> schema, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        requireWireType(2);
        int size = input.readRawVarint32();
        // size is the nested message's byte length; the limit value returned here is handed back
        // to pushLimit once the nested message has been read.
        int oldLimit = input.popLimit(size);
        // schema.mergeFrom overwrites tag while it reads the nested fields, so the outer tag is
        // saved and restored for getTag and skipField.
        int outerTag = tag;
        schema.mergeFrom(target, this, extensionRegistry);
        input.checkLastTagWas(0);
        input.pushLimit(oldLimit);
        tag = outerTag;
    }
}

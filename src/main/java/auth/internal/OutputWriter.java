/*
 * Adapts Writer field calls onto an AbstractOutput by passing each field number and value straight
 * through, with no state other than the output.
 */
package auth.internal;

import java.io.IOException;

/** A {@link Writer} over an {@link AbstractOutput}. */
public final class OutputWriter implements Writer {
    private final AbstractOutput output;

    public OutputWriter(AbstractOutput output) {
        this.output = output;
    }

    @Override
    public void writeInt32(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) throws IOException {
        output.writeUInt32(fieldNumber, value);
    }

    @Override
    public void writeEnum(int fieldNumber, int value) throws IOException {
        // Enums go through writeInt32, so an enum value is written exactly as an int32 field with
        // the same number and value would be, negatives included.
        output.writeInt32(fieldNumber, value);
    }

    @Override
    public void writeUInt64(int fieldNumber, long value) throws IOException {
        output.writeUInt64(fieldNumber, value);
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) throws IOException {
        output.writeFixed32(fieldNumber, value);
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) throws IOException {
        output.writeFixed64(fieldNumber, value);
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) throws IOException {
        output.writeBool(fieldNumber, value);
    }

    @Override
    public void writeString(int fieldNumber, String value) throws IOException {
        output.writeString(fieldNumber, value);
    }

    @Override
    public void writeBytes(int fieldNumber, ByteString value) throws IOException {
        output.writeBytes(fieldNumber, value);
    }

    @Override
    public void writeMessage(int fieldNumber, Object value, Schema<?> schema) throws IOException {
        // The value is cast to ProtoMessage here, so any other object fails with
        // ClassCastException before the output is touched.
        output.writeMessage(fieldNumber, (ProtoMessage) value, schema);
    }
}

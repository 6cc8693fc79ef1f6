/*
 * Lets a message be written field by field: each call takes a field number and one value, and any
 * write can fail with IOException. A nested message is passed with the Schema used to write it.
 */
package auth.internal;

import java.io.IOException;

/** Writes the fields of a message. */
public interface Writer {
    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeUInt32(int fieldNumber, int value) throws IOException;

    void writeEnum(int fieldNumber, int value) throws IOException;

    void writeUInt64(int fieldNumber, long value) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeBool(int fieldNumber, boolean value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;

    void writeBytes(int fieldNumber, ByteString value) throws IOException;

    void writeMessage(int fieldNumber, Object value, Schema<?> schema) throws IOException;
}

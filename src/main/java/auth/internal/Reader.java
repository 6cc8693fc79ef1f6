package auth.internal;

import java.io.IOException;

/** Reads the fields of a message one by one. */
public interface Reader {
    /** The number of the next field, or Integer.MAX_VALUE at the end of the message. */
    int nextFieldNumber() throws IOException;

    int getTag();

    /** Skips the current field; false at an end-group tag. */
    boolean skipField() throws IOException;

    int readInt32() throws IOException;

    int readUInt32() throws IOException;

    int readEnum() throws IOException;

    long readInt64() throws IOException;

    int readFixed32() throws IOException;

    long readFixed64() throws IOException;

    boolean readBool() throws IOException;

    /** A string field; malformed UTF-8 is refused. */
    String readString() throws IOException;

    ByteString readBytes() throws IOException;

    /** Merges a length-delimited message field into target. */
    <T> void mergeMessageField(T target, Schema<T> schema, ExtensionRegistryLite extensionRegistry) throws IOException;
}

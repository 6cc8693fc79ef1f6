/*
 * Base of the protobuf wire-format writers: subclasses supply the raw byte, varint, fixed-width
 * and tagged field writes, and the public output field wraps this object in an OutputWriter
 * through which message code writes its fields. handleEncodeFailure is the shared fallback for a
 * string the UTF-8 path rejected. It writes a varint length then the bytes, the same
 * length-delimited layout a string field takes.
 */
package auth.internal;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Writes protobuf wire format; {@link #output} writes messages' fields through it. */
public abstract class AbstractOutput {
    private static final Logger logger = Logger.getLogger(AbstractOutput.class.getName());

    public final Writer output;

    public AbstractOutput(Object unused) {
        // The OutputWriter gets this object before any subclass constructor has run, since the
        // superclass constructor runs first.
        this.output = new OutputWriter(this);
    }

    /** Whether the byte writes may go through {@link AuthSessionImpl}. */
    public static boolean hasUnsafeSupport() {
        return AuthSessionImpl.hasUnsafeArrayOperations();
    }

    public abstract int spaceLeft();

    public abstract void flush() throws IOException;

    public abstract void write(byte[] value, int offset, int length) throws IOException;

    public abstract void writeTag(int fieldNumber, int wireType) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeRawVarint32(int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public abstract void writeFixed32NoTag(int value) throws IOException;

    public abstract void writeFixed64NoTag(long value) throws IOException;

    public abstract void writeInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64(int fieldNumber, long value) throws IOException;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeBytes(int fieldNumber, ByteString value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ProtoMessage value, Schema schema) throws IOException;

    /** Writes a string the UTF-8 encoder refused (an unpaired surrogate) through String's own encoder. */
    public final void handleEncodeFailure(String value, EncodeException cause) throws IOException {
        // String's own encoder replaces ill-formed input instead of failing, so the bytes written
        // decode to a different string than value, which is what the warning reports.
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        byte[] bytes = value.getBytes(Internal.UTF_8);
        // The prefix is the encoded byte count, not value.length(), because the length-delimited
        // field is read back by bytes.
        writeRawVarint32(bytes.length);
        write(bytes, 0, bytes.length);
    }
}

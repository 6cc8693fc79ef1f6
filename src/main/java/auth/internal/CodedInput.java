package auth.internal;

import java.io.IOException;

/**
 * Reads protobuf wire format. In this copy popLimit(n) sets a limit n bytes ahead and returns the
 * old one, and pushLimit(old) puts the old limit back.
 */
public abstract class CodedInput {
    public CodedInput(ParserState unused) {
    }

    /** The next tag, or 0 at the end of the input or of the current limit. */
    public abstract int readTag() throws IOException;

    public abstract void checkLastTagWas(int value) throws InvalidProtocolBufferException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract boolean isAtEnd() throws IOException;

    public abstract int getTotalBytesRead();

    public abstract int popLimit(int byteLimit) throws InvalidProtocolBufferException;

    public abstract void pushLimit(int limit);

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract int readRawVarint32() throws IOException;

    public abstract long readRawVarint64() throws IOException;

    public abstract int readRawLittleEndian32() throws IOException;

    public abstract long readRawLittleEndian64() throws IOException;
}

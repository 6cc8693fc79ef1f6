/*
 * Builds the exceptions for broken protobuf input, each factory with a fixed message. As an
 * InvalidMessageException it is also an IOException, so methods declaring IOException, such as
 * those of InputReader, can raise it.
 */
package auth.internal;

/** Thrown when the wire format being parsed is broken. */
public class InvalidProtocolBufferException extends InvalidMessageException {
    public InvalidProtocolBufferException(String description) {
        super(description);
    }

    /**
     * Factories return the exception rather than throwing it, so callers throw the result, as
     * InputReader.requireWireType does with invalidWireType.
     */
    public static InvalidProtocolBufferException truncatedMessage() {
        return new InvalidProtocolBufferException(
                "While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static InvalidProtocolBufferException negativeSize() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolBufferException malformedVarint() {
        return new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    public static InvalidProtocolBufferException invalidTag() {
        return new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
    }

    public static InvalidProtocolBufferException invalidEndTag() {
        return new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
    }

    /**
     * Raised when a tag's low 3 bits do not match the wire type the read expects.
     */
    public static InvalidProtocolBufferException invalidWireType() {
        return new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
    }

    public static InvalidProtocolBufferException sizeLimitExceeded() {
        return new InvalidProtocolBufferException("Protocol message was too large.");
    }

    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }
}

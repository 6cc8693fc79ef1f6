/*
 * The InvalidMessageException thrown for malformed input. Each static factory builds one kind of
 * failure with a fixed description.
 */
package app.measurement;

/**
 * A parse error found while decoding a field.
 */
public class ParseFailure extends InvalidMessageException {
    public ParseFailure(String description) {
        super(description);
    }

    public static ParseFailure truncatedMessage() {
        return new ParseFailure("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }

    public static ParseFailure negativeSize() {
        return new ParseFailure("Encountered an embedded string or message which claimed to have negative size.");
    }

    /**
     * A tag of zero has field number 0, and valid field numbers start at 1.
     */
    public static ParseFailure invalidTag() {
        return new ParseFailure("Protocol message contained an invalid tag (zero).");
    }

    public static ParseFailure invalidEndTag() {
        return new ParseFailure("Protocol message end-group tag did not match expected tag.");
    }
}

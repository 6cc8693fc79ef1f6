package app.measurement;

import java.io.IOException;

/**
 * Thrown when bytes do not parse as the message they are read into.
 */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String description) {
        super(description);
    }

    public static InvalidMessageException truncated() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}

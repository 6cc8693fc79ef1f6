package auth.internal;

import java.io.IOException;

/** Thrown when bytes do not parse as the requested message. */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String description) {
        super(description);
    }
}

package app.measurement;

import java.io.IOException;

/**
 * Thrown when a message does not fit in the space left for it.
 */
public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }

    public OutOfSpaceException(String detail, Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + detail, cause);
    }
}

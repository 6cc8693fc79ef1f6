package auth.internal;

import java.io.IOException;

/** Thrown when the output runs out of space. */
public class WriteFailure extends IOException {
    public WriteFailure(Throwable cause) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
    }
}

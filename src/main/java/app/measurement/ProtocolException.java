package app.measurement;

/**
 * A protocol error in the bytes of a message.
 */
public class ProtocolException extends InvalidMessageException {
    public ProtocolException(String description) {
        super(description);
    }
}

package app.measurement;

/**
 * Thrown when a message is built before its required fields are set.
 */
public final class IncompleteMessageException extends RuntimeException {
    public IncompleteMessageException(MessageReader message) {
        super("Message was missing required fields: " + message.getClass().getName());
    }
}

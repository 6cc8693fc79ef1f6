package auth.internal;

/** Thrown by build() when a required field is missing. */
public class MessageNotInitializedException extends RuntimeException {
    public MessageNotInitializedException(MessageLite message) {
        super("Message was missing required fields.");
    }
}

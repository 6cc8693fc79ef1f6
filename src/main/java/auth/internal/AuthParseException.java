package auth.internal;

/** The identity server's answer could not be read. */
public final class AuthParseException extends Exception {
    public AuthParseException(String message, Throwable cause) {
        super(message, cause);
    }
}

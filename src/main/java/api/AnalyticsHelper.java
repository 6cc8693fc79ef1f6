package api;

/**
 * Outcome of a certificate lookup: whether it was allowed, with a message and its cause.
 */
public class AnalyticsHelper {
    public final boolean allowed;
    private final String message;
    public final Throwable cause;

    public AnalyticsHelper(boolean allowed, String message, Throwable cause) {
        this.allowed = allowed;
        this.message = message;
        this.cause = cause;
    }

    public String get() {
        return message;
    }
}

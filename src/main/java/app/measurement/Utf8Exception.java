package app.measurement;

/**
 * Thrown when a string field does not hold well-formed UTF-8.
 */
public final class Utf8Exception extends ParseFailure {
    public Utf8Exception(String description) {
        super(description);
    }

    public static Utf8Exception malformed() {
        return new Utf8Exception("Protocol message had invalid UTF-8.");
    }
}

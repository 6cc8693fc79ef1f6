package auth.internal;

/** Makes the exception for an answer that could not be read, naming the parser and the answer. */
public final class ParseErrors {
    private ParseErrors() {
    }

    public static AuthParseException create(Exception cause, String tag, String response) {
        return new AuthParseException("Failed to parse " + response + " for string [" + tag + "] with exception: "
                + cause.getMessage(), cause);
    }

    public static AuthParseException wrap(Exception cause, String tag, String response) {
        return create(cause, tag, response);
    }
}

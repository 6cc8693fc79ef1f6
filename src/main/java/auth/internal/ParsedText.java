package auth.internal;

/** Text as a {@link TextParser} parsed it. */
public final class ParsedText {
    private ParsedText() {
    }
}

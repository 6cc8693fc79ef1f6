package auth.internal;

/** Tag type of the coded input constructors. */
public final class ParserState {
    private ParserState() {
    }
}

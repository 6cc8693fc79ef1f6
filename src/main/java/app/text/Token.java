package app.text;

/**
 * A unit a DecodeListener receives while decoding.
 */
public interface Token {
}

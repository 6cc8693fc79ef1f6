package app.measurement;

/**
 * Thrown for a string holding a lone surrogate, which UTF-8 cannot encode.
 */
public final class IncompleteEncodingException extends IllegalArgumentException {
    public IncompleteEncodingException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}

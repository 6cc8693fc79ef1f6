package auth.internal;

/** Thrown when a string holds an unpaired surrogate and cannot be encoded as UTF-8. */
public class EncodeException extends IllegalArgumentException {
    public EncodeException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}

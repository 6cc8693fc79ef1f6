/*
 * Elliptic-curve point encodings with the numbers they are stored as; getNumber and forNumber
 * convert between constant and number, so these numbers must not change.
 */
package auth.internal;

/** Encodings of an elliptic-curve point. */
public enum KeyKind implements Holdable {
    UNKNOWN_FORMAT(0),
    UNCOMPRESSED(1),
    COMPRESSED(2),
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED(3),
    UNRECOGNIZED(-1);

    private final int value;

    KeyKind(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static KeyKind forNumber(int value) {
        for (KeyKind candidate : values()) {
            if (candidate.value == value && candidate != UNRECOGNIZED) {
                return candidate;
            }
        }
        // Numbers with no constant, such as 4 or -1, give null, never UNRECOGNIZED.
        return null;
    }
}

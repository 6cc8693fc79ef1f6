package auth.internal;

/** Output prefix of a key's ciphertexts: TINK puts 0x01 and the key id before them, RAW nothing. */
public enum Variant implements Holdable {
    UNKNOWN_PREFIX(0),
    TINK(1),
    LEGACY(2),
    RAW(3),
    CRUNCHY(4),
    UNRECOGNIZED(-1);

    private final int value;

    Variant(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static Variant forNumber(int value) {
        for (Variant candidate : values()) {
            if (candidate.value == value && candidate != UNRECOGNIZED) {
                return candidate;
            }
        }
        return null;
    }
}

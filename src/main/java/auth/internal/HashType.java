/*
 * Hash functions with the numbers they are stored as; getNumber and forNumber convert between
 * constant and number, so these numbers must not change.
 */
package auth.internal;

/** Hash functions. */
public enum HashType implements Holdable, PrefixValue {
    UNKNOWN_HASH(0),
    SHA1(1),
    SHA384(2),
    SHA256(3),
    SHA512(4),
    SHA224(5),
    UNRECOGNIZED(-1);

    private final int value;

    HashType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static HashType forNumber(int value) {
        for (HashType candidate : values()) {
            if (candidate.value == value && candidate != UNRECOGNIZED) {
                return candidate;
            }
        }
        // Numbers with no constant, such as 7 or -1, give null, never UNRECOGNIZED.
        return null;
    }
}

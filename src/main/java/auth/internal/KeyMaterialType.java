/*
 * Numbered kinds of key material, each constant mapped to its wire number and back. UNRECOGNIZED
 * stands for numbers with no constant and has no usable number of its own.
 */
package auth.internal;

/** Kinds of key material. */
public enum KeyMaterialType implements Holdable {
    UNKNOWN_KEYMATERIAL(0),
    SYMMETRIC(1),
    ASYMMETRIC_PRIVATE(2),
    ASYMMETRIC_PUBLIC(3),
    REMOTE(4),
    UNRECOGNIZED(-1);

    private final int value;

    KeyMaterialType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Returns null, not UNRECOGNIZED, for a number with no constant, such as 7. Callers map the
     * null themselves. The -1 of UNRECOGNIZED is skipped, so forNumber(-1) is also null.
     */
    public static KeyMaterialType forNumber(int value) {
        for (KeyMaterialType candidate : values()) {
            if (candidate.value == value && candidate != UNRECOGNIZED) {
                return candidate;
            }
        }
        return null;
    }
}

/*
 * The comparison kinds carry the wire numbers 0 to 4.
 */
package app.measurement;

/**
 * How a number filter compares.
 */
public enum ComparisonType implements EnumLite {
    UNKNOWN_COMPARISON_TYPE(0),
    LESS_THAN(1),
    GREATER_THAN(2),
    EQUAL(3),
    BETWEEN(4);

    private final int number;

    ComparisonType(int number) {
        this.number = number;
    }

    /**
     * A linear scan over values(); an unknown number such as 9 yields null, not an exception.
     */
    public static ComparisonType forNumber(int number) {
        for (ComparisonType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    /**
     * The verifier accepts exactly the numbers forNumber finds, 0 to 4.
     */
    public static IntMatcher internalGetVerifier() {
        return number -> forNumber(number) != null;
    }
}

/*
 * Lists the ways a string filter can match, each tied to the number that stands for it.
 */
package app.measurement;

/**
 * How a string filter matches.
 */
public enum MatchType implements EnumLite {
    UNKNOWN_MATCH_TYPE(0),
    REGEXP(1),
    BEGINS_WITH(2),
    ENDS_WITH(3),
    PARTIAL(4),
    EXACT(5),
    IN_LIST(6);

    private final int number;

    MatchType(int number) {
        this.number = number;
    }

    /**
     * Scans all constants in order, so an unknown number such as 7 gets null rather than an
     * exception.
     */
    public static MatchType forNumber(int number) {
        for (MatchType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    public static MatchType fromNumber(int number) {
        return forNumber(number);
    }

    public static IntMatcher getVerifier() {
        return ConfigFlagChecker.INSTANCE;
    }
}

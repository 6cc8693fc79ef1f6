/*
 * Singleton IntMatcher that accepts a number only when MatchType.fromNumber maps it to a non-null
 * value.
 */
package app.measurement;

public final class ConfigFlagChecker implements IntMatcher {
    public static final IntMatcher INSTANCE = new ConfigFlagChecker();

    private ConfigFlagChecker() {
    }

    @Override
    public final boolean matches(int number) {
        return MatchType.fromNumber(number) != null;
    }
}

package app.measurement;

/**
 * Interface for matching integer
 */
public interface IntMatcher {
    /**
     * Returns true if the provided integer parameter matches an interface-defined
     * condition.
     *
     * @param target - integer to check
     * @return whether or not the {@code target} is matched the condition
     */
    boolean matches(int target);
}

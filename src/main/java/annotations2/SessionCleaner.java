package annotations2;

/**
 * String helpers for values that may be missing, empty or blank.
 */
public final class SessionCleaner {
    private SessionCleaner() {
    }

    /** True for null, empty and whitespace-only strings. */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Null for a null or empty string, else the string itself. */
    public static String clean(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}

package app.common;

/**
 * The checks under the name some callers use; each hands on to Preconditions.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static <T> T checkNotNullWithMessage(T reference, Object message) {
        return Preconditions.checkNotNullWithMessage(reference, message);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String checkNotEmptyWithMessage(String value, Object message) {
        return Preconditions.checkNotEmptyWithMessage(value, message);
    }
}

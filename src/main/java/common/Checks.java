/*
 * Gives callers a second set of names for the null and empty checks, each passing straight through
 * to app.common.Preconditions and returning what it returns.
 */
package common;

import app.common.Preconditions;

/**
 * The checks under the name some callers use; each hands on to app.common.Preconditions.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /**
     * This form and checkNotNullWithMessage both go to the same Preconditions method, so the two
     * names behave alike.
     */
    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNullWithMessage(reference, message);
    }

    public static <T> T checkNotNullWithMessage(T reference, Object message) {
        return Preconditions.checkNotNullWithMessage(reference, message);
    }

    public static String checkNotEmpty(String value, Object message) {
        return Preconditions.checkNotEmptyWithMessage(value, message);
    }
}

package o4;

import app.common.Preconditions;

/**
 * The checks under the shortened names some callers use; each hands on to app.common.Preconditions.
 */
public final class continue__2 {
    private continue__2() {
    }

    /** checkNotNull */
    public static <T> T catch__4(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** checkNotNull with a message */
    public static <T> T class__3(T reference, Object message) {
        return Preconditions.checkNotNullWithMessage(reference, message);
    }

    /** checkNotEmpty */
    public static String else__4(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    /** checkArgument */
    public static void do__5(boolean expression) {
        Preconditions.checkArgument(expression);
    }
}

package auth.internal;

/** The message operation codes under another name; see {@link FieldNumbers}. */
public final class ActionType {
    private ActionType() {
    }

    public static int[] allValues() {
        return FieldNumbers.sequence();
    }
}

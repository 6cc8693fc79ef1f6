package auth.internal;

/** The message operation codes under another name; see {@link FieldNumbers}. */
public final class MessageOperation {
    private MessageOperation() {
    }

    public static int[] allValues() {
        return FieldNumbers.sequence();
    }
}

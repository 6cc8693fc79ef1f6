package auth.internal;

/** The message operation codes under another name; see {@link FieldNumbers}. */
public final class MethodKind {
    private MethodKind() {
    }

    public static int[] values() {
        return FieldNumbers.sequence();
    }
}

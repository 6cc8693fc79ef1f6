package app.common;

/**
 * The null check under the name some callers use; it hands on to Preconditions.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}

package auth.internal;

import app.common.Preconditions;

/** Checks on the tag a verification callback is kept under. */
public final class TagChecks {
    private TagChecks() {
    }

    public static void assertTag(String tag) {
        Preconditions.checkNotEmpty(tag);
    }
}

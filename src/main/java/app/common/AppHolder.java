package app.common;

/**
 * The null check under the names some callers use (AppHolder.checkNotNull and
 * AppHolder.Preconditions.checkNotNull); both hand on to app.common.Preconditions.
 */
public final class AppHolder {
    private AppHolder() {
    }

    public static <T> T checkNotNull(T reference) {
        return app.common.Preconditions.checkNotNull(reference);
    }

    public static final class Preconditions {
        private Preconditions() {
        }

        public static <T> T checkNotNull(T reference) {
            return app.common.Preconditions.checkNotNull(reference);
        }
    }
}

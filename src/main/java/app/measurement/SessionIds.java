package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class SessionIds {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<Long> GET_SESSION_ID = FLAGS.longFlag("measurement.session_ids.get_session_id", 0L);

    private SessionIds() {
    }

    public static long getSessionId() {
        return GET_SESSION_ID.get();
    }
}

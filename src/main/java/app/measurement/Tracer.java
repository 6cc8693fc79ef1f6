package app.measurement;

/**
 * The session flags' holder, touched before the engine reads its session and reset flags; it
 * holds nothing that needs loading here, so each touch is immediate.
 */
public final class Tracer {
    private Tracer() {
    }

    public static boolean ensureEnabled() {
        return true;
    }

    public static boolean enable() {
        return true;
    }
}

package auth.internal;

/** Checks made before phone and multi-factor operations are built. */
public final class AuthChecks {
    private AuthChecks() {
    }

    /** Nothing needs setting up before these operations in this client; kept as the one place to check it. */
    public static void checkInitialized() {
    }
}

package app.common;

import android.os.Bundle;

/**
 * Whether something is ready, with the extras it hands on.
 */
public final class Readiness {
    private Readiness() {
    }

    /** Readiness with extras. */
    public interface Extras {
        boolean isReady();

        Bundle getExtras();
    }
}

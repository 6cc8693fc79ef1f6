package app.appcheck;

import events.Event;
import nullness.NonNull;

/**
 * Callback that receives events.
 */
public interface Listener {
    /**
     * The event is declared non-null, so implementations need no null check.
     */
    void onEvent(@NonNull Event event);
}

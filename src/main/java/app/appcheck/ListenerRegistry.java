package app.appcheck;

import events.Event;
import nullness.NonNull;
import tasks.Task;

/**
 * Interface for listen capabilities
 */
public interface ListenerRegistry {

    // adds a listener
    void addListener(@NonNull Listener listener);

    // removes a listener
    void removeListener(@NonNull Listener listener);

    // fetches a token event
    @NonNull
    Task<Event> fetchToken(boolean forceRefresh);
}

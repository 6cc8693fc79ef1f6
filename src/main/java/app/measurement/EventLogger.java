package app.measurement;

import java.util.Map;

/**
 * Receives the events a script logs.
 */
public interface EventLogger {
    void logEvent(String name, long timestamp, Map<String, Object> params);
}

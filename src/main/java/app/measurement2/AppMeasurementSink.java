/*
 * Declares what a measurement backend offers its callers: logging events with or without an
 * explicit timestamp, reading and setting user and conditional properties, reporting several
 * identifiers and the current screen, and adding or removing event listeners and an interceptor.
 * It holds no code, so every behavior comes from its implementations.
 */
package app.measurement2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AppMeasurementSink {
    void logEvent(String origin, String name, Bundle bundle);

    void logEventWithTimestamp(String origin, String name, Bundle bundle, long timestamp);

    List<Bundle> getConditionalProperties(String origin, String name);

    Object getConfigValue(int partition);

    String getAppInstanceId();

    Map<String, Object> getUserProperties(String user, String originProvider, boolean includeAppProperties);

    int getMaxUserProperties(String appId);

    long getSessionId();

    String getGmpAppId();

    String getCurrentScreenId();

    void registerOnEventListener(EventCallback listener);

    void unregisterOnEventListener(EventCallback listener);

    String getCurrentScreenName();

    void setConditionalUserProperty(Bundle bundle);

    void setEventInterceptor(EventInterceptor interceptor);

    void setUserId(String userId);

    void logInternalEvent(String origin, String name, Bundle bundle);

    void submitValue(String value);
}

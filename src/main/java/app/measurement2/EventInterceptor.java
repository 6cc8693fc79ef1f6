package app.measurement2;

import android.os.Bundle;

/**
 * Sees each event before it is logged.
 */
public interface EventInterceptor {
    void intercept(String origin, String name, Bundle params, long timestamp);
}

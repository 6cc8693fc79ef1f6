/*
 * Receives one event as an origin, a name and a parameter bundle.
 */
package app.measurement2;

import android.os.Bundle;

public interface EventCallback2 {
    void onEvent(String origin, String name, Bundle params);
}

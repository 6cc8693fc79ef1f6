/*
 * Callback contract for connection events: onConnected with an optional Bundle and
 * onConnectionSuspended with an int reason.
 */
package api.internal;

import android.os.Bundle;

import annotation.Nullable;
import app.common.Experimental;
import sdk.Keep;

@Keep
public interface ConnectionCallbacks2 {
    @Keep
    @Experimental
    void onConnected(@Nullable Bundle bundle);

    @Keep
    @Experimental
    void onConnectionSuspended(int i);
}

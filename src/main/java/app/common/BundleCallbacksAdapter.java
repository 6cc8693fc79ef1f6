/*
 * Adapts the internal ConnectionCallbacks2 interface to the connection listener ServiceClient2
 * expects, passing the connect hint bundle (possibly null) and the suspend cause straight through.
 */
package app.common;

import android.os.Bundle;

import api.internal.ConnectionCallbacks2;
import nullness.Nullable;

public final class BundleCallbacksAdapter implements ServiceClient2.ConnectionListener {
    private final ConnectionCallbacks2 callbacks;

    public BundleCallbacksAdapter(ConnectionCallbacks2 callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void onConnected3(@Nullable Bundle connectionHint) {
        this.callbacks.onConnected(connectionHint);
    }

    @Override
    public final void onSuspended(int cause) {
        this.callbacks.onConnectionSuspended(cause);
    }
}

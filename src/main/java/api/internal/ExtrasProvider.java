/*
 * Adapts a GoogleApiClientImpl to Readiness.Extras, reporting ready exactly when that client is
 * connected.
 */
package api.internal;

import android.os.Bundle;

import app.common.Readiness;

public final class ExtrasProvider implements Readiness.Extras {

    private final GoogleApiClientImpl callHolder;


    public ExtrasProvider(final GoogleApiClientImpl apiCalls) {
        callHolder = apiCalls;
    }

    @Override
    public final boolean isReady() {
        // Connection state is read on every call, so later connects and disconnects show up.
        return callHolder.isConnected();
    }

    // no extras are provided
    @Override
    public final Bundle getExtras() {
        return null;
    }
}

package api.internal;

import android.os.Bundle;

import app.common.ConnectionHelper;

/**
 * The connection state of a GoogleApiClientImpl as its listeners see it.
 */
public final class ConnectionCallbacksImpl implements ConnectionHelper.Callbacks {
    private final GoogleApiClientImpl client;

    public ConnectionCallbacksImpl(GoogleApiClientImpl client) {
        this.client = client;
    }

    @Override
    public boolean isConnected() {
        return client.isConnected();
    }

    @Override
    public Bundle getConnectionHints() {
        return null;
    }
}

/*
 * A single shared instance whose unbindService hands the connection straight to the given Context.
 */
package app.connection;

import android.content.Context;
import android.content.ServiceConnection;

/**
 * Unbinds the services the measurement engine binds.
 */
public final class ConnectionManager {
    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    public void unbindService(Context context, ServiceConnection connection) {
        // Context.unbindService throws IllegalArgumentException when the connection is not bound.
        context.unbindService(connection);
    }
}

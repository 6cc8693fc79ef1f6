package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds clients to their service endpoints and unbinds them, through the application context.
 */
public class ClientSupervisor {
    private final Context context;

    private ClientSupervisor(Context context) {
        this.context = context;
    }

    public static ClientSupervisor getInstance(Context context) {
        return new ClientSupervisor(context.getApplicationContext());
    }

    /** Binds to the endpoint's action in its package; false if the service cannot be bound. */
    public boolean bindService(EndpointKey key, ServiceConnection connection, String tag) {
        Intent intent = new Intent(key.action).setPackage(key.packageName);
        try {
            return context.bindService(intent, connection, key.bindFlags);
        } catch (SecurityException e) {
            return false;
        }
    }

    public void unbindService(String action, String packageName, int bindFlags, ServiceConnection connection, String tag) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // Already unbound.
        }
    }

    /** The action, package and flags of one binding. */
    public static final class EndpointKey {
        final String action;
        final String packageName;
        final int bindFlags;

        public EndpointKey(String action, String packageName, int bindFlags, boolean clientTelemetry) {
            this.action = Preconditions.checkNotEmpty(action);
            this.packageName = Preconditions.checkNotEmpty(packageName);
            this.bindFlags = bindFlags;
        }
    }
}

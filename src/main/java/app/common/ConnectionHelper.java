/*
 * Keeps two listener lists, one for connection events and one for failures, and hands events to
 * them only while registered; register and unregister flip a volatile flag that gates delivery.
 * Each notify method walks a snapshot of its list, so listeners may add or remove listeners during
 * delivery, and it stops at once if the helper is unregistered partway through. A listener added
 * while the client is already connected gets onConnected posted to the handler, and the conditions
 * are checked again when that post runs.
 */
package app.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import api.ConnectionResult;
import api2.GoogleApiClient;

/**
 * Keeps a client's connection listeners and tells them of connection, suspension and failure
 * while it is registered (between register and unregister).
 */
public final class ConnectionHelper {
    /** The connection state of the client whose listeners are kept. */
    public interface Callbacks {
        boolean isConnected();

        Bundle getConnectionHints();
    }

    private final Callbacks callbacks;
    private final Handler handler;
    /**
     * Each list is guarded by locking the list itself, and copy takes the same lock.
     */
    private final ArrayList<GoogleApiClient.ConnectionCallbacks> connectionListeners = new ArrayList<>();
    private final ArrayList<GoogleApiClient.ConnectionFailedListener> failedListeners = new ArrayList<>();
    private volatile boolean registered;

    public ConnectionHelper(Looper looper, Callbacks callbacks) {
        this.callbacks = callbacks;
        this.handler = new Handler(looper);
    }

    /** Starts delivering events. */
    public void register() {
        registered = true;
    }

    /** Stops delivering events until register is called again. */
    public void unregister() {
        registered = false;
    }

    public void notifyConnected(Bundle connectionHint) {
        for (GoogleApiClient.ConnectionCallbacks listener : copy(connectionListeners)) {
            // This is checked before each listener, so a listener that unregisters the helper or
            // drops the connection stops delivery to the rest. Only connection events depend on
            // the connected state; suspension and failure events do not.
            if (!registered || !callbacks.isConnected()) {
                return;
            }
            listener.onConnected(connectionHint);
        }
    }

    public void notifySuspended(int cause) {
        for (GoogleApiClient.ConnectionCallbacks listener : copy(connectionListeners)) {
            if (!registered) {
                return;
            }
            listener.onConnectionSuspended(cause);
        }
    }

    public void notifyConnectionFailed(ConnectionResult result) {
        for (GoogleApiClient.ConnectionFailedListener listener : copy(failedListeners)) {
            if (!registered) {
                return;
            }
            listener.deliverResult(result);
        }
    }

    /** Adds the listener once; if the client is connected already it hears so at once. */
    public void addConnectionListener(GoogleApiClient.ConnectionCallbacks listener) {
        Preconditions.checkNotNull(listener);
        synchronized (connectionListeners) {
            // Duplicates are ignored, so a listener hears each event at most once.
            if (connectionListeners.contains(listener)) {
                return;
            }
            connectionListeners.add(listener);
        }
        if (callbacks.isConnected()) {
            // The call is posted, so onConnected runs on the handler's looper, not the caller's
            // thread. It is checked again at run time because things may change first: if the
            // listener is removed or the helper unregistered before the post runs, nothing is
            // called.
            handler.post(() -> {
                if (registered && callbacks.isConnected() && hasConnectionListener(listener)) {
                    listener.onConnected(callbacks.getConnectionHints());
                }
            });
        }
    }

    public boolean hasConnectionListener(GoogleApiClient.ConnectionCallbacks listener) {
        synchronized (connectionListeners) {
            return connectionListeners.contains(listener);
        }
    }

    public void removeConnectionListener(GoogleApiClient.ConnectionCallbacks listener) {
        synchronized (connectionListeners) {
            connectionListeners.remove(listener);
        }
    }

    public void addFailedListener(GoogleApiClient.ConnectionFailedListener listener) {
        Preconditions.checkNotNull(listener);
        synchronized (failedListeners) {
            if (!failedListeners.contains(listener)) {
                failedListeners.add(listener);
            }
        }
    }

    public boolean hasFailedListener(GoogleApiClient.ConnectionFailedListener listener) {
        synchronized (failedListeners) {
            return failedListeners.contains(listener);
        }
    }

    public void removeFailedListener(GoogleApiClient.ConnectionFailedListener listener) {
        synchronized (failedListeners) {
            failedListeners.remove(listener);
        }
    }

    /**
     * The copy is taken under the list's lock, so the notify loops iterate without holding the
     * lock. Listeners that change the list during delivery therefore cause no
     * ConcurrentModificationException.
     */
    private static <T> ArrayList<T> copy(ArrayList<T> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }
}

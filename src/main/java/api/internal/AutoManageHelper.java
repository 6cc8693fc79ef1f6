/*
 * Keeps a set of GoogleApiClients, keyed by int ids the caller picks, connected while the
 * activity's lifecycle callback is started and disconnected on stop. Each client gets an Entry as
 * its failure listener, and the Entry forwards errors to reportFailure of ResolutionCallback.
 * While a resolution is pending no client is connected, and onResolved reconnects all of them. A
 * failure that ends in onFailure drops the client from management, and only then passes the result
 * to the caller's listener.
 */
package api.internal;

import android.util.SparseArray;

import api.ConnectionResult;
import api2.GoogleApiClient;
import app.common.Preconditions;

/**
 * Connects the GoogleApiClients it manages while their activity is started and disconnects them
 * when it stops; a connection error is resolved in the activity or handed to the client's
 * listener.
 */
public final class AutoManageHelper extends ResolutionCallback {
    /**
     * Id to entry; each id holds at most one client, which manage checks.
     */
    private final SparseArray<Entry> clients = new SparseArray<>();

    private AutoManageHelper(LifecycleFragment fragment) {
        super(fragment);
        // Registers under the fixed key that getInstance looks up, so there is one helper per
        // fragment.
        mLifecycleFragment.addCallback("AutoManageHelper", this);
    }

    public static AutoManageHelper getInstance(LifecycleWrapper wrapper) {
        LifecycleFragment fragment = getFragment(wrapper.getActivity());
        AutoManageHelper helper = fragment.getCallback("AutoManageHelper", AutoManageHelper.class);
        return helper != null ? helper : new AutoManageHelper(fragment);
    }

    public void manage(int clientId, GoogleApiClient client, GoogleApiClient.ConnectionFailedListener listener) {
        Preconditions.checkNotNullWithMessage(client, "GoogleApiClient instance cannot be null");
        Preconditions.checkStateWithMessage(clients.indexOfKey(clientId) < 0, "Already managing a GoogleApiClient with id " + clientId);
        Entry entry = new Entry(clientId, client, listener);
        client.addConnectionFailedListener(entry);
        clients.put(clientId, entry);
        // A client that is not connected here, because the helper is not started or is resolving,
        // is connected later by onStart or onResolved.
        if (active && !isResolving()) {
            client.connect();
        }
    }

    public void stopAutoManage(int clientId) {
        Entry entry = clients.get(clientId);
        clients.remove(clientId);
        // An unknown id does nothing; otherwise the entry stops listening before the client
        // disconnects.
        if (entry != null) {
            entry.client.removeConnectionFailedListener(entry);
            entry.client.disconnect();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // While a resolution is showing, connecting waits for onResolved.
        if (!isResolving()) {
            for (int i = 0; i < clients.size(); i++) {
                clients.valueAt(i).client.connect();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (int i = 0; i < clients.size(); i++) {
            clients.valueAt(i).client.disconnect();
        }
    }

    @Override
    public void onFailure(ConnectionResult result, int clientId) {
        Entry entry = clients.get(clientId);
        if (entry != null) {
            // The client is unmanaged first, so a later onStart or onResolved does not reconnect
            // it; a clientId with no entry, such as -1 from a cancelled dialog, is ignored.
            stopAutoManage(clientId);
            if (entry.listener != null) {
                entry.listener.deliverResult(result);
            }
        }
    }

    @Override
    public void onResolved() {
        for (int i = 0; i < clients.size(); i++) {
            clients.valueAt(i).client.connect();
        }
    }

    /** One managed client; its connection errors go to the helper for resolution. */
    private final class Entry implements GoogleApiClient.ConnectionFailedListener {
        final int clientId;
        final GoogleApiClient client;
        final GoogleApiClient.ConnectionFailedListener listener;

        Entry(int clientId, GoogleApiClient client, GoogleApiClient.ConnectionFailedListener listener) {
            this.clientId = clientId;
            this.client = client;
            this.listener = listener;
        }

        @Override
        public void deliverResult(ConnectionResult result) {
            reportFailure(result, clientId);
        }
    }
}

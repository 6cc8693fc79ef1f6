/*
 * Runs as the background task that ConnectingClient submits when it starts an attempt. It checks
 * service availability for the clients, sends one failure result through the shared client state
 * if the check fails, and otherwise starts the sign-in client and every client connection. Clients
 * are split into required broker-bound ones and the rest, and only the required group is checked
 * when it is not empty. All state is read from ConnectingClient through its static accessors.
 */
package api.internal;

import api.ConnectionResult;
import api2.Api;
import app.common.ClientAvailabilityCache;
import app.common.ServiceClient2;
import java.util.ArrayList;
import java.util.Map;
import concurrent.GuardedBy;
import annotation.Annotated;

// Checks service availability, then connects the clients.

public final class ConnectTask extends ClientTask {

    public final ConnectingClient connectingClient;
    /**
     * Maps each client connection to the listener that receives its progress; a listener marked
     * optional moves its client out of the required group.
     */
    private final Map<Api.ClientConnection,ServiceBindingListener> clientCallbacks;

    public ConnectTask(ConnectingClient connectingClient1, Map callbacks) {
        super(connectingClient1,null);
        this.connectingClient = connectingClient1;
        this.clientCallbacks = callbacks;
    }

    @Override
    @GuardedBy("mLock")
    @Annotated
    public final void execute() {
        ClientAvailabilityCache availabilityCache = new ClientAvailabilityCache(ConnectingClient.getAvailability(this.connectingClient));
        ArrayList<Api.ClientConnection> arrayList = new ArrayList<>();
        ArrayList<Api.ClientConnection> arrayList2 = new ArrayList<>();
        for (Api.ClientConnection clientConnection : this.clientCallbacks.keySet()) {
            // Clients that skip the service broker, or whose listener is optional, form the
            // fallback group; the rest must all be available.
            if (!clientConnection.usesServiceBroker() || ServiceBindingListener.isOptional(this.clientCallbacks.get(clientConnection))) {
                arrayList2.add(clientConnection);
            } else {
                arrayList.add(clientConnection);
            }
        }
        // i keeps the last availability code checked; it stays -1 only when both groups are empty,
        // and the failure branch then reports code -1.
        int i = -1;
        int i2 = 0;
        int i3 = 0;
        // With no required clients, one available fallback client is enough: the loop stops at the
        // first code 0, and if none returns 0 the last code checked is reported.
        if (arrayList.isEmpty()) {
            // Stops at the first client whose service is available.
            int size = arrayList2.size();
            while (i3 < size) {
                Api.ClientConnection clientConnection = arrayList2.get(i3);
                i3++;
                i = availabilityCache.getAvailabilityCode(ConnectingClient.getContext(this.connectingClient), clientConnection);
                if (i == 0) {
                    break;
                }
            }
        } else {
            // Every required client must return 0; the first nonzero code stops the loop and
            // becomes the reported failure.
            int size = arrayList.size();
            while (i2 < size) {
                Api.ClientConnection clientConnection2 = arrayList.get(i2);
                i2++;
                i = availabilityCache.getAvailabilityCode(ConnectingClient.getContext(this.connectingClient), clientConnection2);
                if (i != 0) {
                    break;
                }
            }
        }
        // A nonzero code ends the task here, so no client connects and the sign-in client is not
        // started.
        if (i != 0) {
            ConnectingClient.getClientState(this.connectingClient).sendResult(new ConnectionCallbackTask(this, this.connectingClient, new ConnectionResult(i, null)));
            return;
        }
        if (ConnectingClient.isPendingSignIn(this.connectingClient) && ConnectingClient.getSignInClient(this.connectingClient) != null) {
            ConnectingClient.getSignInClient(this.connectingClient).connect();
        }
        // Broker-bound clients that still report a nonzero code get a FailureNotifier through the
        // client state instead of connecting; the others connect with their listener.
        for (Api.ClientConnection clientConnection3 : this.clientCallbacks.keySet()) {
            ServiceClient2.ConnectionProgressCallbacks connectionCallbacks = this.clientCallbacks.get(clientConnection3);
            if (clientConnection3.usesServiceBroker() && availabilityCache.getAvailabilityCode(ConnectingClient.getContext(this.connectingClient), clientConnection3) != 0) {
                ConnectingClient.getClientState(this.connectingClient).sendResult(new FailureNotifier(this, this.connectingClient, connectionCallbacks));
            } else {
                clientConnection3.connect2(connectionCallbacks);
            }
        }
    }
}

/*
 * Defers one request for a ConnectionManager: run connects first and then sends the stored
 * ConnectionInfo to the stored address.
 */
package app.measurement2;

public final class DispatchRunnable2 implements Runnable {
    public final ConnectionManager host;
    public final ConnectionInfo request;
    public final String address;

    public DispatchRunnable2(ConnectionManager managerRef, ConnectionInfo infoRef, String addressText) {
        host = managerRef;
        request = infoRef;
        address = addressText;
    }

    @Override
    public final void run() {
        // getImpl is called again for each step, and connect runs before sendRequest.
        ConnectionManager.getImpl(host).connect();
        ConnectionManager.getImpl(host).sendRequest(request, address);
    }
}

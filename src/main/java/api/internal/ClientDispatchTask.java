/*
 * Runnable that, when run, asks the client's availability object for Google Play services
 * availability using the client's context.
 */
package api.internal;

public final class ClientDispatchTask implements Runnable {

    private final ConnectingClient client;

    public ClientDispatchTask(ConnectingClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        ConnectingClient.getAvailability(this.client).getGooglePlayServicesAvailability(ConnectingClient.getContext(this.client));
    }
}

/*
 * When run, looks up the client belonging to the poster's owner through
 * ApiManager.ApiInstance.clientOf and calls disconnect2 on it.
 */
package api.internal;

// Disconnect runnable that invokes ApiClient disconnect.

public final class ConnectRunnable implements Runnable {

    private final DisconnectPoster poster;

    public ConnectRunnable(DisconnectPoster disconnectPoster) {
        this.poster = disconnectPoster;
    }

    @Override
    public final void run() {
        ApiManager.ApiInstance.clientOf(this.poster.owner).disconnect2();
    }

}

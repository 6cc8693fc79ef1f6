/*
 * When run, makes the service's delegate connect, then hands the event and app metadata to
 * handleFailure if the event has no payload or to handleSuccess otherwise; connecting always comes
 * first.
 */
package app.measurement2;

public final class InitRunnable implements Runnable {
    public final AppMetadata callback;
    public final EventData event;
    public final ConnectionManager service;

    public InitRunnable(ConnectionManager serviceConnection, EventData data, AppMetadata appMetadata) {
        this.service = serviceConnection;
        this.event = data;
        this.callback = appMetadata;
    }

    @Override
    public final void run() {
        ConnectionManager.getDelegate(service).ensureConnected();
        if (event.getPayload() == null) {
            ConnectionManager.getDelegate(service).handleFailure(event, callback);
        } else {
            ConnectionManager.getDelegate(service).handleSuccess(event, callback);
        }
    }
}

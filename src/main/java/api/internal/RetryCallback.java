package api.internal;

/**
 * Posted when a connected client's binder died during a call: the connection counts as
 * suspended (cause 1).
 */
public final class RetryCallback extends LockedAction {
    private final ApiClientConnection connection;

    public RetryCallback(ApiClientConnection connection, ConnectionManager state) {
        super(state);
        this.connection = connection;
    }

    @Override
    public void performAction() {
        connection.onConnectionSuspended(1);
    }
}

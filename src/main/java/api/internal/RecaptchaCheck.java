package api.internal;

/**
 * Posted when connect is called while a disconnect waits for result transforms: the client stays
 * connected and its listeners hear so again.
 */
public final class RecaptchaCheck extends LockedAction {
    private final ApiClientConnection connection;

    public RecaptchaCheck(ApiClientConnection connection, ConnectionManager state) {
        super(state);
        this.connection = connection;
    }

    @Override
    public void performAction() {
        ApiClientConnection.getClient(connection).clientCallbacks.onConnected(null);
    }
}

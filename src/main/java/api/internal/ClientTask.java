package api.internal;

/**
 * A step of a connection attempt that runs off the client's thread under its lock; a runtime
 * failure is rethrown on the client's looper.
 */
public abstract class ClientTask implements Runnable {
    private final ConnectingClient client;

    public ClientTask(ConnectingClient client, Object unused) {
        this.client = client;
    }

    public abstract void execute();

    @Override
    public void run() {
        ConnectingClient.getLock(client).lock();
        try {
            if (!Thread.interrupted()) {
                execute();
            }
        } catch (RuntimeException e) {
            ConnectingClient.getClientState(client).sendExceptionMessage(e);
        } finally {
            ConnectingClient.getLock(client).unlock();
        }
    }
}

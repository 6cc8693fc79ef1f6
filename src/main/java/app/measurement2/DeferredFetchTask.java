/*
 * Callable that, when run, makes sure the ConnectionManager's holder is initialized and then asks
 * its service client to fetch deferred data for the stored package name, app id and app instance
 * id. The client's result is returned to the caller.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class DeferredFetchTask implements Callable
{
    public final ConnectionManager owner;
    public final String name;
    public final String origin;
    public final String param;

    public DeferredFetchTask(ConnectionManager owner, String name, String origin, String param)
    {
        this.owner = owner;
        this.name = name;
        this.origin = origin;
        this.param = param;
    }

    @Override
    public final Object call() throws Exception {
        // Runs before getServiceClient so the client is taken from an initialized holder.
        ConnectionManager.getHolder(owner).ensureInitialized();
        GoogleServiceClient client = ConnectionManager.getHolder(owner).getServiceClient();
        String packageName = this.name;
        String gmpAppId = this.origin;
        String appInstanceId = this.param;
        return client.fetchDeferred(packageName, gmpAppId, appInstanceId);
    }
}

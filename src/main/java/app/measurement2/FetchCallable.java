/*
 * A Callable that, when called, initializes the ConnectionManager's service and then asks its
 * client to fetch using the package name, action and token, returning that result.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable {
    public final String action;
    public final String packageName;
    public final ConnectionManager service;
    public final String token;

    @Override
    public final Object call() throws Exception {
        ConnectionManager.getService(service).initialize();
        return ConnectionManager.getService(service).getClient().fetch(packageName, action, token);
    }

    public FetchCallable(ConnectionManager service, String packageName, String action, String token) {
        this.service = service;
        this.packageName = packageName;
        this.action = action;
        this.token = token;
    }
}

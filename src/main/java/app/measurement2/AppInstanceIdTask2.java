/*
 * Wraps one app instance ID lookup as a Callable. When run, it checks that the connection
 * manager's service is initialized and then asks that service's implementation for the ID, passing
 * the stored reference, target and origin.
 */
package app.measurement2;

import java.util.concurrent.Callable;

public final class AppInstanceIdTask2 implements Callable {
    public final ConnectionManager manager;
    public final String local;
    public final String origin;
    public final String target;

    public AppInstanceIdTask2(ConnectionManager manager, String ref, String target, String origin) {
        this.manager = manager;
        local = ref;
        this.target = target;
        this.origin = origin;
    }

    @Override
    public final java.lang.Object call() throws java.lang.Exception {
        this.manager.service.checkInitialized();
        return this.manager.service.getImpl().fetchAppInstanceId(local, target, origin);
    }
}

/*
 * Holds a ConnectionCallbacks and a ComponentName and, when run, passes the callbacks' service and
 * that name to MeasurementServiceClient2.handleDisconnect.
 */
package app.measurement2;

import android.content.ComponentName;

public final class ServiceConnectedRunnable implements Runnable {
    public final ConnectionCallbacks owner;
    public final ComponentName componentName;

    public ServiceConnectedRunnable(ConnectionCallbacks wrapper, ComponentName name) {
        this.owner = wrapper;
        this.componentName = name;
    }

    @Override
    public final void run() {
        MeasurementServiceClient2.handleDisconnect(owner.service, componentName);
    }
}

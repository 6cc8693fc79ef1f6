package app.measurement2;

import android.content.ComponentName;

public final class ServiceConnectedRunnable implements Runnable {
    public final ServiceConnectionWrapper owner;
    public final ComponentName componentName;

    public ServiceConnectedRunnable(ServiceConnectionWrapper wrapper, ComponentName name) {
        this.owner = wrapper;
        this.componentName = name;
    }

    @Override
    public final void run() {
        MeasurementServiceClient2.handleDisconnect(owner.client, componentName);
    }
}

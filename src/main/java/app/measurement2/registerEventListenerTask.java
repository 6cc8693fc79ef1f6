/*
 * Reports the current screen to the service through recordAction, adding the app's package name.
 * With no screen it sends timestamp 0 with a null name and origin. A RemoteException from the
 * service propagates out of call.
 */
package app.measurement2;

import android.os.RemoteException;

/**
 * Tells the service the current screen (none when screen is null).
 */
public final class registerEventListenerTask extends ServiceCall {
    private final ConditionalProperty screen;

    public registerEventListenerTask(MeasurementServiceClient2 client, ConditionalProperty screen) {
        super(client, "send current screen", null);
        this.screen = screen;
    }

    @Override
    protected final void call(RemoteService service) throws RemoteException {
        String packageName = client.appMeasurement.getContext().getPackageName();
        if (screen == null) {
            service.recordAction(0L, null, null, packageName);
        } else {
            service.recordAction(screen.creationTimestamp, screen.name, screen.origin, packageName);
        }
    }
}

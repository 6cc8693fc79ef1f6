/*
 * Runs as a remote task that asks the measurement service for an origin's user properties. It
 * passes the name and the private-properties flag as given, and the waiter receives the answer
 * bundle.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Asks for the user properties of an origin; the answer goes to the waiter.
 */
public final class GetUserPropertiesTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final String origin;
    public final String name;
    public final boolean includePrivate;
    public final BundleWaiter waiter;

    public GetUserPropertiesTask(AppMeasurement measurement, String origin, String name, boolean includePrivate, BundleWaiter waiter) {
        super(measurement, true);
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.includePrivate = includePrivate;
        this.waiter = waiter;
    }

    @Override
    public final void execute() throws RemoteException {
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).getUserProperties(origin, name, includePrivate, waiter);
    }

    @Override
    public final void onFinished() {
        // From onFinished the waiter receives a null bundle in place of a service answer.
        waiter.onBundleReceived(null);
    }
}

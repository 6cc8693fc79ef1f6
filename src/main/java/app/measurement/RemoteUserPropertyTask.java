/*
 * Asks the measurement service for the max user properties of one name, handing it the callback;
 * when finished, the callback receives a null bundle.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class RemoteUserPropertyTask extends BaseRemoteTask {
	public final String propertyName;
	public final BundleWaiter callback;
	public final AppMeasurement client;

	public RemoteUserPropertyTask(AppMeasurement measurement, String name, BundleWaiter fetcher) {
		super(measurement, true);
		client = measurement;
		propertyName = name;
		callback = fetcher;
	}

	@Override
	public final void execute() throws RemoteException {
		// checkNotNull makes a missing measurement service fail here, before any request is sent.
		Preconditions.checkNotNull(AppMeasurement.getMeasurementService(client)).getMaxUserProperties(propertyName,
				callback);
	}

	@Override
	public final void onFinished() {
		callback.onBundleReceived(null);
	}
}

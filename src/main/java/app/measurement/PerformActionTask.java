/*
 * Remote task that asks the measurement service to perform an action on a Bundle, passing the
 * callback and the task's startTimeMillis.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import app.common.NullChecks;

public final class PerformActionTask extends BaseRemoteTask {
	public final Bundle bundle;
	public final BundleWaiter callback;
	public final AppMeasurement service;

	public PerformActionTask(AppMeasurement service, Bundle bundle, BundleWaiter callback) {
		super(service, true);
		this.service = service;
		this.bundle = bundle;
		this.callback = callback;
	}

	@Override
	public final void execute() throws RemoteException {
		NullChecks.checkNotNull(AppMeasurement.getMeasurementService(this.service)).performAction(this.bundle, this.callback, this.startTimeMillis);
	}

	@Override
	public final void onFinished() {
		// onFinished hands the callback null instead of a Bundle.
		this.callback.onBundleReceived(null);
	}
}

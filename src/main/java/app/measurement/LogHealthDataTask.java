/*
 * Remote task that sends a logHealthData call to the measurement service.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.NullChecks;
import app.lifecycle.RemoteObjectWrapper;

public final class LogHealthDataTask extends BaseRemoteTask {
	public final String jsonString;
	public final AppMeasurement service;
	public final Object untypedArg1;

	public LogHealthDataTask(AppMeasurement service, boolean z, int eventType,
							 String methodName, Object arg0, Object arg1, Object arg2) {
		// The base task always receives false here, whatever z holds.
		super(service, false);
		this.service = service;
		this.jsonString = methodName;
		this.untypedArg1 = arg0;
	}

	@Override
	public final void execute() throws RemoteException {
		// NullChecks stops the call if the service lookup yields null. The first argument is
		// always 5, the name is the constructor's methodName, arg0 is wrapped for the remote side,
		// and the last two slots are wrapped nulls.
		NullChecks.checkNotNull(AppMeasurement.getMeasurementService(this.service)).logHealthData(
				5,
				this.jsonString,
				RemoteObjectWrapper.wrap(untypedArg1),
				RemoteObjectWrapper.wrap(null),
				RemoteObjectWrapper.wrap(null)
		);
	}
}

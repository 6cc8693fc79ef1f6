/*
 * Task that asks the measurement service to reset analytics data, with retryOnFailure set to true.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.Preconditions;

public final class ResetAnalyticsDataTask extends BaseRemoteTask {

    public final AppMeasurement service;

    public ResetAnalyticsDataTask(AppMeasurement measurement) {
        super(measurement, true);
        this.service = measurement;
    }

    @Override
    public final void execute() throws RemoteException {
        IMeasurementService client = Preconditions.checkNotNull(AppMeasurement.getMeasurementService(service));
        // Sends the wall-clock time captured when the task was constructed, not when it runs.
        client.resetAnalyticsData(startTimeMillis);
    }

}

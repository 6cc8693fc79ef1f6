/*
 * Remote task that tells the measurement service to end exposure of the ad unit named by adUnitId,
 * passing the inherited endTimeMillis; the service is looked up from the AppMeasurement given at
 * construction.
 */
package app.measurement;

import android.os.RemoteException;

import app.common.AppHolder;

public final class EndAdUnitExposureTask extends BaseRemoteTask {
    public final AppMeasurement adUnitHolder;
    public final String adUnitId;

    public EndAdUnitExposureTask(AppMeasurement adUnitHolder, String adUnitId) {
        super(adUnitHolder, true);
        this.adUnitHolder = adUnitHolder;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        AppHolder.checkNotNull(AppMeasurement.getMeasurementService(adUnitHolder)).endAdUnitExposure(
                adUnitId,
                endTimeMillis);
    }
}

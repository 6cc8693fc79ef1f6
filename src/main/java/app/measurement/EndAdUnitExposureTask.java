package app.measurement;

import android.os.RemoteException;

import app.common.AppHolder;

public final class EndAdUnitExposureTask extends BaseRemoteTask {
    public final AppHandle adUnitHolder;
    public final String adUnitId;

    public EndAdUnitExposureTask(AppHandle adUnitHolder, String adUnitId) {
        super(adUnitHolder, true);
        this.adUnitHolder = adUnitHolder;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void execute() throws RemoteException {
        AppHolder.checkNotNull(AppHandle.getMeasurementService(adUnitHolder)).endAdUnitExposure(
                adUnitId,
                endTimeMillis);
    }
}

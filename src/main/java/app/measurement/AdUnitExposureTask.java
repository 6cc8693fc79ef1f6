/*
 * Runs as a remote task that asks the measurement service of the given AppMeasurement to begin
 * exposure for one ad unit id, stamped with the inherited endTimeMillis.
 */
package app.measurement;

import android.os.RemoteException;
import app.common.NullChecks;

public final class AdUnitExposureTask extends BaseRemoteTask {
    public final String adUnitId;
    public final AppMeasurement owner3;

    public AdUnitExposureTask(AppMeasurement appMeasurement, String str) {
        // The same AppMeasurement is both handed to the base task and kept, so execute looks up
        // that object's service.
        super(appMeasurement, true);
        this.owner3 = appMeasurement;
        this.adUnitId = str;
    }

    @Override
    public final void execute() throws RemoteException {
        NullChecks.checkNotNull(AppMeasurement.getMeasurementService(this.owner3)).beginAdUnitExposure(this.adUnitId, this.endTimeMillis);
    }
}

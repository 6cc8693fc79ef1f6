/*
 * Task that passes a consent bundle to the measurement service with retryOnFailure set to true.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import app.common.Preconditions;

public final class ConsentThirdPartyTask extends BaseRemoteTask {

    public final AppMeasurement service;
    public final Bundle consentBundle;

    public ConsentThirdPartyTask(AppMeasurement measurement, Bundle consentBundle) {
        super(measurement, true);
        this.service = measurement;
        this.consentBundle = consentBundle;
    }

    @Override
    public final void execute() throws RemoteException {
        // checkNotNull makes a missing service fail at this point, and run then forwards that
        // failure to the owner.
        IMeasurementService client = Preconditions.checkNotNull(AppMeasurement.getMeasurementService(service));
        // Sends the wall-clock time captured at construction, not the time when the task runs.
        client.setConsentThirdParty(consentBundle, startTimeMillis);
    }
}

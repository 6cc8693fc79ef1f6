/*
 * Queued remote task that sends the consent bundle to the measurement service's setConsent.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import app.common.Preconditions;

/**
 * Updates the user's consent.
 */
public final class SetConsentTask extends BaseRemoteTask {
    public final AppMeasurement measurement;
    public final Bundle consent;

    public SetConsentTask(AppMeasurement measurement, Bundle consent) {
        super(measurement, true);
        this.measurement = measurement;
        this.consent = consent;
    }

    @Override
    public final void execute() throws RemoteException {
        // Sends startTimeMillis, a field the base task provides, with the consent; a null service
        // fails in checkNotNull first.
        Preconditions.checkNotNull(AppMeasurement.getMeasurementService(measurement)).setConsent(consent, startTimeMillis);
    }
}

/*
 * A Runnable that sends a bundle of default event parameters, together with its metadata, to the
 * remote service it gets from the owner when it runs.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.RemoteException;
import app.common.Preconditions;

public final class SendParamsTask implements Runnable {
    public final AppMetadata event;
    public final Bundle params;
    public final MeasurementServiceClient2 owner;


    public SendParamsTask(MeasurementServiceClient2 eventBundleSender, AppMetadata metadata, Bundle bundle) {
        owner = eventBundleSender;
        event = metadata;
        params = bundle;
    }

    @Override
    public final void run() {
        RemoteService remoteService = MeasurementServiceClient2.getService(owner);
        // With no service available, the parameters are dropped after a warning, and nothing here
        // retries.
        if (remoteService == null) {
            owner.appMeasurement.getStorage().getLogger().warn("Failed to send default event parameters to service");
            return;
        }
        try {
            // A null metadata object throws here; only RemoteException is caught below, so that
            // exception leaves run.
            Preconditions.checkNotNull(event);
            remoteService.setDefaultEventParams(params, event);
        } catch (RemoteException e) {
            // A failed remote call is logged with its exception and then dropped.
            owner.appMeasurement.getStorage().getLogger().warn("Failed to send default event parameters to service", e);
        }
    }
}

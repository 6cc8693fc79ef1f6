/*
 * Runnable that sends a user-property change through the session's remote service and then
 * schedules an upload. If no service is available, the data is dropped with an error log and no
 * upload is scheduled.
 */
package app.measurement2;

import app.common.Preconditions;

public final class UserPropertySetTask implements Runnable {
    public final MeasurementServiceClient2 session;
    public final AppMetadata property;
    public final boolean discard;
    public final UserAttributeParcel alternateValue;

    public UserPropertySetTask(MeasurementServiceClient2 session, AppMetadata property, boolean discard, UserAttributeParcel alternateValue) {
        this.session = session;
        this.property = property;
        this.discard = discard;
        this.alternateValue = alternateValue;
    }

    @Override
    public final void run() {
        RemoteService remoteService = MeasurementServiceClient2.getService(this.session);
        if (remoteService == null) {
            this.session.appMeasurement.getStorage().getErrorLogger().error("Discarding data. Failed to set user property");
            return;
        }
        // The property is checked before anything is sent, so a null property throws without
        // touching the service.
        Preconditions.checkNotNull(this.property);
        // When discard is true, null is passed in place of alternateValue.
        this.session.processBatchedEvents(remoteService, this.discard ? null : this.alternateValue, this.property);
        // The upload is scheduled only after the batch has been handed to the service.
        MeasurementServiceClient2.scheduleUploadStatic(this.session);
    }
}

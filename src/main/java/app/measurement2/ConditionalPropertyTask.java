/*
 * Deferred job that pushes a conditional user property to the remote measurement service. run
 * looks up the service and gives up with a warning if none is available. Otherwise it hands the
 * property and request to processBatchedEvents and then schedules an upload.
 */
package app.measurement2;

import app.common.Preconditions;

public final class ConditionalPropertyTask implements Runnable {
    public final MeasurementServiceClient2 service;
    public final AppMetadata request;
    /**
     * Holds the constructor's currentOnlyMode argument; when it is true, null is sent in place of
     * the property.
     */
    public final boolean clearProperty;
    public final ConditionalUserPropertyParcel property;
    public final ConditionalUserPropertyParcel alternateProperty;

    public ConditionalPropertyTask(MeasurementServiceClient2 service, boolean removeOnlyMode, AppMetadata request,
            boolean currentOnlyMode, ConditionalUserPropertyParcel property,
            ConditionalUserPropertyParcel alternateProperty) {
        this.service = service;
        this.request = request;
        this.clearProperty = currentOnlyMode;
        this.property = property;
        this.alternateProperty = alternateProperty;
    }

    @Override
    public final void run() {
        RemoteService remoteService = MeasurementServiceClient2.getService(this.service);
        if (remoteService == null) {
            this.service.appMeasurement.getStorage().getWarningLogger().warn(
                    "Discarding data. Failed to send conditional user property to service");
            return;
        }
        // The request is checked only once a service exists, so a missing service with a null
        // request just logs the warning.
        Preconditions.checkNotNull(this.request);
        this.service.processBatchedEvents(remoteService,
                this.clearProperty ? null : this.property, this.request);
        MeasurementServiceClient2.scheduleUploadStatic(this.service);
    }
}

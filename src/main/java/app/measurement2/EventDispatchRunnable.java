/*
 * Runnable that sends batched events along with the stored AppMetadata to the remote measurement
 * service, then schedules an upload. When no service is connected it logs an error and returns, so
 * the data is dropped and no upload is scheduled.
 */
package app.measurement2;

import app.common.Preconditions;

public final class EventDispatchRunnable implements Runnable
{
    public final MeasurementServiceClient2 owner;
    public final AppMetadata metadata;
    public final boolean skipId;
    public final ConnectionInfo callback;
    public final String eventName;

    public EventDispatchRunnable(MeasurementServiceClient2 owner, boolean unused, AppMetadata metadata, boolean skipId, ConnectionInfo callback, String eventName)
    {
        this.owner = owner;
        this.metadata = metadata;
        this.skipId = skipId;
        this.callback = callback;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        RemoteService remoteService = MeasurementServiceClient2.getService(owner);
        if (remoteService == null) {
            owner.appMeasurement.getStorage().getErrorLogger().debug("Discarding data. Failed to send event to service");
            return;
        }
        Preconditions.checkNotNull(metadata);
        // When skipId is set, null is passed in place of the stored callback; metadata is checked
        // non-null first.
        owner.processBatchedEvents(remoteService, this.skipId ? null : this.callback, this.metadata);
        MeasurementServiceClient2.scheduleUploadStatic(owner);
    }
}

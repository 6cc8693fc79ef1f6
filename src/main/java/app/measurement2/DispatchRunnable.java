/*
 * Runnable that prepares one event for an app and then either sends it or processes it, depending
 * on the upload flag.
 */
package app.measurement2;

import app.measurement.ConfigGateHolder;

public final class DispatchRunnable implements Runnable {
    public final ConnectionManager owner;
    public final EventRecord event;
    public final AppMetadata request;

    public DispatchRunnable(ConnectionManager connectionManager, EventRecord eventRecord, AppMetadata appMetadata) {
        this.owner = connectionManager;
        this.event = eventRecord;
        this.request = appMetadata;
    }

    @Override
    public final void run() {
        // The event is prepared first so that both branches receive the prepared record rather
        // than the raw one.
        EventRecord prepareEvent = this.owner.prepareEvent(this.event, this.request);
        ConfigGateHolder.initialize();
        // The flag is looked up with a null first argument; when it is enabled the event goes to
        // sendEvent, otherwise to processEvent.
        if (ConnectionManager.getComponents(this.owner).getFlags().isEnabled(null, FlagsConfig.uploadEnabled)) {
            ConnectionManager connectionManager = this.owner;
            AppMetadata appMetadata = this.request;
            connectionManager.sendEvent(prepareEvent, appMetadata);
        } else {
            ConnectionManager.processEvent(this.owner, prepareEvent, this.request);
        }
    }
}

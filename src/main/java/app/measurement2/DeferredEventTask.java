/*
 * Runnable that captures an event's name, suffix and parameters when it is constructed, then
 * builds the event through the owner's host and records it on whichever thread later runs it.
 */
package app.measurement2;

import android.os.Bundle;

import app.common.Preconditions;

public final class DeferredEventTask implements Runnable {
    public final EventOwner owner;
    public final String name;
    public final Bundle params;
    public final String suffix;

    /**
     * The parameters arrive as name, suffix, params, which is not the order the fields are
     * declared in.
     */
    public DeferredEventTask(EventOwner owner, String name, String suffix, Bundle params) {
        this.owner = owner;
        this.name = name;
        this.suffix = suffix;
        this.params = params;
    }

    @Override
    public final void run() {
        EventOwner event = this.owner;
        String eventName = this.name;
        String eventSuffix = this.suffix;
        Bundle bundle = this.params;
        // The origin is fixed to "auto", and the timestamp is read from the host scheduler when
        // the task runs, not when it was created.
        ConnectionInfo connectionInfo = event.host.getEventUtils().createEvent(eventName, eventSuffix, bundle, "auto", event.host.getScheduler().currentTimeMillis(), false, false);
        // checkNotNull makes a null result from createEvent throw here instead of being recorded.
        event.host.recordEvent(Preconditions.checkNotNull(connectionInfo), eventName);
    }
}

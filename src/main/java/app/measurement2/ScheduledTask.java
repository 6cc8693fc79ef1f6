/*
 * Timer callback that, when fired, starts a session on its owning SessionTimer at the current
 * scheduler time, then records the time in preferences as the last session timestamp.
 */
package app.measurement2;

import annotations.Annotated;

public final class ScheduledTask extends DelayedTask {

    public final SessionTimer owner;

    public ScheduledTask(final SessionTimer owner, final AppComponents host) {
        super(host);
        this.owner = owner;
    }

    @Override
    @Annotated
    public final void fire() {
        owner.tracker.ensureInitialized();
        owner.startSession(false, false, owner.tracker.appMeasurement.getScheduler().currentTimeMillis());
        owner.tracker.appMeasurement.getPrefs().lastSessionTimestamp.setValue(owner.tracker.appMeasurement.getScheduler().currentTimeMillis());
    }
}

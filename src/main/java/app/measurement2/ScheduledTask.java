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
        owner.holder.ensureInitialized();
        owner.startSession(false, false, owner.holder.host.getClock().currentTimeMillis());
        owner.holder.host.getSessionStorage().setLastSessionTime(owner.holder.host.getClock().currentTimeMillis());
    }
}

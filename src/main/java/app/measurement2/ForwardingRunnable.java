/*
 * Holds a LifecycleTracker, a name and a delay so LifecycleTracker.recordWithDelay can be posted
 * as a Runnable and called with them later.
 */
package app.measurement2;

public final class ForwardingRunnable implements Runnable {
    public final LifecycleTracker owner;
    public final String name;
    public final long delayMs;

    @Override
    public final void run() {
        LifecycleTracker.recordWithDelay(owner, name, delayMs);
    }

    public ForwardingRunnable(LifecycleTracker owner, String name, long delayMs) {
        this.owner = owner;
        this.name = name;
        this.delayMs = delayMs;
    }
}

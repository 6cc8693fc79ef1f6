/*
 * Callable that, each time call runs, builds a new Snapshot from the Config's snapshotValues as
 * they are at that moment.
 */
package app.measurement2;

import app.measurement.Snapshot;

import java.util.concurrent.Callable;

public final class SessionCallable implements Callable {
    private final Config config;

    public SessionCallable(Config configRef) {
        config = configRef;
    }

    @Override
    public final Object call() {
        return new Snapshot(config.snapshotValues);
    }
}

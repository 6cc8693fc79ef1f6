/*
 * Measures whether a period has passed since start, using clock.elapsedRealtime. A lastTime of 0,
 * before any start or after reset, counts as already elapsed.
 */
package app.measurement2;

import annotations2.Clock;
import app.common.Preconditions;

public final class ThrottleTimer {
    private final Clock clock;
    private long lastTime;

    public ThrottleTimer(Clock clock) {
        Preconditions.checkNotNull(clock);
        this.clock = clock;
    }

    public final void start() {
        this.lastTime = this.clock.elapsedRealtime();
    }

    /**
     * If started at 1000 with a period of 500, the gap at 1400 is 400, so the result is false; at
     * 1500 it is true.
     */
    public final boolean hasElapsed(long period) {
        return this.lastTime == 0 || this.clock.elapsedRealtime() - this.lastTime >= period;
    }

    public final void reset() {
        this.lastTime = 0;
    }
}

/*
 * Value holder for a named property with its origin and creation timestamp, plus an optional
 * trigger flag and timeout; only active can change after construction.
 */
package app.measurement2;

import app.annotation.Nullable;

public final class ConditionalProperty {
    @Nullable
    public final String name;
    @Nullable
    public final String origin;
    public final long creationTimestamp;
    /**
     * Starts false; neither constructor sets it.
     */
    public boolean active = false;
    public final boolean triggerEnabled;
    public final long triggerTimeout;

    public ConditionalProperty(@Nullable String name, @Nullable String origin, long creationTimestamp) {
        // Defaults to no trigger and a zero timeout.
        this(name, origin, creationTimestamp, false, 0L);
    }

    public ConditionalProperty(@Nullable String name, @Nullable String origin, long creationTimestamp, boolean triggerEnabled,
            long triggerTimeout) {
        this.name = name;
        this.origin = origin;
        this.creationTimestamp = creationTimestamp;
        this.triggerEnabled = triggerEnabled;
        this.triggerTimeout = triggerTimeout;
    }
}

/*
 * Holds an immutable set of limits and timings for one measurement event, identified by name and
 * origin. Each with method copies every field into a new instance and changes only the values it
 * is given. The constructor's checks therefore run again on every copy, and the original instance
 * is never changed.
 */
package app.measurement2;

import app.common.Preconditions;

public final class MeasurementEventConfig {
    public final String name;
    public final String origin;
    public final long minIntervalMillis;
    public final long maxIntervalMillis;
    public final long initialDelayMillis;
    public final long timeoutMillis;
    public final long cooldownMillis;
    public final Long maxAttempts;
    public final Long ttlMillis;
    public final Long expiryMillis;
    public final Boolean enabled;

    /**
     * Name and origin must be non-empty, and the minimum, maximum, initial-delay and cooldown
     * values must be zero or more. All of these are checked before any field is assigned. The
     * timeout and the boxed values are stored as given.
     */
    public MeasurementEventConfig(String name, String origin, long minIntervalMillis, long maxIntervalMillis, long initialDelayMillis, long timeoutMillis, long cooldownMillis, Long maxAttempts, Long ttlMillis, Long expiryMillis, Boolean enabled) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkArgument(minIntervalMillis >= 0L);
        Preconditions.checkArgument(maxIntervalMillis >= 0L);
        Preconditions.checkArgument(initialDelayMillis >= 0L);
        Preconditions.checkArgument(cooldownMillis >= 0L);
        this.name = name;
        this.origin = origin;
        this.minIntervalMillis = minIntervalMillis;
        this.maxIntervalMillis = maxIntervalMillis;
        this.initialDelayMillis = initialDelayMillis;
        this.timeoutMillis = timeoutMillis;
        this.cooldownMillis = cooldownMillis;
        this.maxAttempts = maxAttempts;
        this.ttlMillis = ttlMillis;
        this.expiryMillis = expiryMillis;
        this.enabled = enabled;
    }

    public final MeasurementEventConfig withTimeoutMillis(long timeoutMillis) {
        return new MeasurementEventConfig(this.name, this.origin, this.minIntervalMillis, this.maxIntervalMillis, this.initialDelayMillis, timeoutMillis, this.cooldownMillis, this.maxAttempts, this.ttlMillis, this.expiryMillis, this.enabled);
    }

    public final MeasurementEventConfig withTtl(Long ttlMillis, Long expiryMillis, Boolean enabled) {
        // A false flag is stored as null, so a copy made here holds only true or null. For
        // example, withTtl(1000L, 5000L, Boolean.FALSE) yields enabled null, while Boolean.TRUE is
        // kept.
        if (enabled != null && !enabled.booleanValue()) {
            enabled = null;
        }
        return new MeasurementEventConfig(this.name, this.origin, this.minIntervalMillis, this.maxIntervalMillis, this.initialDelayMillis, this.timeoutMillis, this.cooldownMillis, this.maxAttempts, ttlMillis, expiryMillis, enabled);
    }

    public final MeasurementEventConfig withCooldown(long cooldownMillis, long maxAttempts) {
        // maxAttempts is boxed here, so after this call it is never null. Copies made by the other
        // methods keep whatever value the current instance holds.
        return new MeasurementEventConfig(this.name, this.origin, this.minIntervalMillis, this.maxIntervalMillis, this.initialDelayMillis, this.timeoutMillis, cooldownMillis, Long.valueOf(maxAttempts), this.ttlMillis, this.expiryMillis, this.enabled);
    }
}

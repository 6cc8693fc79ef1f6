/*
 * Holds one immutable event record: name, origin, category, timestamp and payload.
 */
package app.measurement2;

import app.common.Checks;

public final class EventData {
    public final String category;
    public final String name;
    public final Object payload;
    public final String origin;
    public final long timestamp;

    public EventData(String eventName, String eventOrigin, String eventCategory, long eventTime, Object eventPayload) {
        // Name and category must be non-empty and payload non-null; origin and timestamp are
        // stored unchecked, so origin may be null.
        Checks.checkNotEmpty(eventName);
        Checks.checkNotEmpty(eventCategory);
        Checks.checkNotNull(eventPayload);
        this.name = eventName;
        this.origin = eventOrigin;
        this.category = eventCategory;
        this.timestamp = eventTime;
        this.payload = eventPayload;
    }
}

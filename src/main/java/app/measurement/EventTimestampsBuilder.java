/*
 * Builds an EventTimestamps by passing each setter on to the message's static setter and returning
 * itself for chaining.
 */
package app.measurement;

import java.util.List;

/**
 * Builds an EventTimestamps.
 */
public final class EventTimestampsBuilder extends AbstractMessageBuilder<EventTimestamps, EventTimestampsBuilder> implements DynamicMethodProvider {
    EventTimestampsBuilder() {
        super(EventTimestamps.getDefaultInstance());
    }

    public final EventTimestampsBuilder setKey(int value) {
        // Once built, the message is made mutable again and isBuilt is cleared before the setter
        // writes to it.
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventTimestamps.setKey(message, value);
        return this;
    }

    public final EventTimestampsBuilder setTimestamps(List<Long> values) {
        if (isBuilt) {
            ensureMutable();
            isBuilt = false;
        }
        EventTimestamps.setTimestamps(message, values);
        return this;
    }
}

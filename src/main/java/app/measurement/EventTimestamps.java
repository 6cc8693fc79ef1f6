/*
 * Defines a message that pairs an int key with a list of long timestamps. setKey sets bit 1 of
 * bitField. setTimestamps starts a fresh list and adds every given value, so earlier timestamps
 * are dropped, not kept. EventTimestampsBuilder drives these setters, starting from the default
 * instance made in the static block.
 */
package app.measurement;

import java.util.List;

/**
 * The timestamps kept for one key.
 */
public final class EventTimestamps extends BaseMessage<EventTimestamps, EventTimestampsBuilder> implements DynamicMethodProvider {
    private static final EventTimestamps DEFAULT_INSTANCE;
    private int bitField;
    private int key;
    /**
     * Starts as the shared empty list until setTimestamps replaces it.
     */
    private LongList timestamps = emptyDoubleList();

    private EventTimestamps() {
    }

    public static EventTimestampsBuilder newBuilder() {
        return (EventTimestampsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static EventTimestamps getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKey(EventTimestamps message, int value) {
        message.bitField |= 1;
        message.key = value;
    }

    public static void setTimestamps(EventTimestamps message, Iterable<? extends Long> values) {
        // A new list replaces the old one, so setting [5, 7] after [1, 2, 3] leaves [5, 7].
        message.timestamps = ensureCapacity(emptyDoubleList());
        SizedMessage.addAll(values, message.timestamps);
    }

    public final int getKey() {
        return key;
    }

    public final List<Long> getTimestampsList() {
        // Returns the held list itself.
        return timestamps;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new EventTimestamps();
            case 5:
                return new EventTimestampsBuilder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EventTimestamps();
        registerDefaultInstance(EventTimestamps.class, DEFAULT_INSTANCE);
    }
}

/*
 * A protocol message holding a flagged int, a list of longs and two repeated message lists,
 * changed only through static helpers that take the message. Each list starts as a shared empty
 * instance and is swapped for a mutable copy before its first add. dispatchMethod gives generic
 * code the default instance, fresh instances, builders and message info. The static block creates
 * and registers the default instance when the class loads.
 */
package app.measurement;

import java.util.List;

/**
 * Flag bits as longs, the last timestamps per filter, and the timestamp lists per key.
 */
public final class BundleMessage extends BaseMessage<BundleMessage, BundleBuilder> implements DynamicMethodProvider {
    /**
     * It is registered with registerDefaultInstance, and both newBuilder and getDefaultInstance
     * start from it.
     */
    private static final BundleMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 records that intValue was set, even when it was set to 0.
     */
    private int bitField;
    private int intValue;
    private LongList longValues = emptyDoubleList();
    private MutableList<ConfigMessage> events = emptyList();
    private MutableList<EventTimestamps> items = emptyList();

    private BundleMessage() {
    }

    public static BundleBuilder newBuilder() {
        return (BundleBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static BundleMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The list may be the shared immutable empty one, so ensureCapacity swaps in a mutable copy
     * before the first write.
     */
    private void ensureLongValuesIsMutable() {
        if (!longValues.isMutable()) {
            longValues = ensureCapacity(longValues);
        }
    }

    public static void setIntValue(BundleMessage message, int value) {
        message.bitField |= 1;
        message.intValue = value;
    }

    public static void addIntValue(BundleMessage message, int value) {
        message.ensureLongValuesIsMutable();
        // The int is widened to long, so 5 is stored as 5L.
        message.longValues.add((long) value);
    }

    public static void addAllLongValues(BundleMessage message, Iterable<? extends Long> values) {
        message.ensureLongValuesIsMutable();
        SizedMessage.addAll(values, message.longValues);
    }

    public static void setAllLongValues(BundleMessage message, Iterable<? extends Long> values) {
        // Clearing first makes this a replace: setting [3, 4] over [1, 2] leaves [3, 4].
        clearLongValues(message);
        addAllLongValues(message, values);
    }

    public static void clearLongValues(BundleMessage message) {
        message.longValues = emptyDoubleList();
    }

    public static void addAllEvents(BundleMessage message, Iterable<? extends ConfigMessage> values) {
        // The same copy-on-first-write rule as for the long list applies here, through growList.
        if (!message.events.isMutable()) {
            message.events = growList(message.events);
        }
        SizedMessage.addAll(values, message.events);
    }

    public static void addAllItems(BundleMessage message, Iterable<? extends EventTimestamps> values) {
        if (!message.items.isMutable()) {
            message.items = growList(message.items);
        }
        SizedMessage.addAll(values, message.items);
    }

    /**
     * Resets the presence bit and the value, and drops all three lists back to the empty
     * instances.
     */
    public static void clearAll(BundleMessage message) {
        message.bitField = 0;
        message.intValue = 0;
        message.longValues = emptyDoubleList();
        message.events = emptyList();
        message.items = emptyList();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public final List<Long> getLongValuesList() {
        return longValues;
    }

    public final List<ConfigMessage> getEventsList() {
        return events;
    }

    public final List<EventTimestamps> getItemsList() {
        return items;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Code 1 answers with byte 1, 3 with message info, 4 with a fresh empty message, 5 with a
        // new builder and 6 with the default instance; any other code gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ConfigMessage.class, "", EventTimestamps.class});
            case 4:
                return new BundleMessage();
            case 5:
                return new BundleBuilder((BundleSwitchMapHolder) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new BundleMessage();
        registerDefaultInstance(BundleMessage.class, DEFAULT_INSTANCE);
    }
}

/*
 * Holds the upload bundle as one message made of twelve long, sixteen String, two boolean and five
 * int scalars plus five repeated lists. Scalars are changed through static setters and clearers
 * that take the item and also set or clear that field's presence bit in bitField or bitField1. The
 * lists start as the shared empty list and are swapped for a writable copy before their first
 * change. A single default instance is made and registered when the class loads, and the runtime
 * reaches creation, builders and message info through dispatchMethod.
 */
package app.measurement;

import java.util.List;

/**
 * The upload bundle: its events, user properties and the app and device metadata sent with them.
 */
public final class Item extends BaseMessage<Item, EventBatchBuilder2> implements DynamicMethodProvider {
    /**
     * Built once in the static block and registered there; getDefaultInstance, newBuilder and
     * dispatchMethod codes 3 and 6 all hand out this one object.
     */
    private static final Item DEFAULT_INSTANCE;
    /**
     * Presence bits for the first 32 scalars in declaration order: 1 is timestamp, 2048 is
     * delayMs, 4096 is name up to 134217728 for text, then enabled, active and kind, and finally
     * status in the sign bit 0x80000000.
     */
    public int bitField;
    /**
     * Presence bits for the three scalars that no longer fit in bitField: 1 for level, 2 for
     * count2 and 4 for type.
     */
    public int bitField1;
    /**
     * Repeated fields have no presence bits; each starts as the shared empty list and is replaced
     * through its ensure method before the first write.
     */
    private MutableList<EventBatchMessage> items = emptyList();
    private MutableList<ValueMessage> entries = emptyList();
    private MutableList<Tag> tags = emptyList();
    private MutableList<OptionsStore> events = emptyList();
    private MutableList<Integer> codes = emptyList();
    private long timestamp;
    private long startTime;
    private long endTime;
    private long duration;
    private long count;
    private long millis;
    private long userId;
    private long startMillis;
    private long timestampSeconds;
    private long offset;
    private long durationMs;
    private long delayMs;
    private String name = "";
    private String label = "";
    private String title = "";
    private String description = "";
    private String source = "";
    private String platform = "";
    private String path = "";
    private String packageName = "";
    private String version = "";
    private String region = "";
    private String action = "";
    private String category = "";
    private String url = "";
    private String value = "";
    private String key = "";
    private String text = "";
    private boolean enabled;
    private boolean active;
    private int kind;
    private int status;
    private int level;
    private int count2;
    private int type;

    /**
     * Private, so new items come from the static block or from dispatchMethod code 4, which is the
     * code InstanceSchema.newInstance asks for.
     */
    private Item() {
    }

    public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBatchBuilder2 newBuilder() {
        return (EventBatchBuilder2) DEFAULT_INSTANCE.newBuilderInstance();
    }

    /**
     * Every setter ORs its bit in before storing, so a field set to its default value, such as 0
     * here, still counts as present.
     */
    public static void setTimestamp(Item item, long value) {
        item.bitField |= 1;
        item.timestamp = value;
    }

    public static void setStartTime(Item item, long value) {
        item.bitField |= 2;
        item.startTime = value;
    }

    public static void setEndTime(Item item, long value) {
        item.bitField |= 4;
        item.endTime = value;
    }

    public static void setDuration(Item item, long value) {
        item.bitField |= 8;
        item.duration = value;
    }

    public static void setCount(Item item, long value) {
        item.bitField |= 16;
        item.count = value;
    }

    public static void setMillis(Item item, long value) {
        item.bitField |= 32;
        item.millis = value;
    }

    public static void setUserId(Item item, long value) {
        item.bitField |= 64;
        item.userId = value;
    }

    public static void setStartMillis(Item item, long value) {
        item.bitField |= 128;
        item.startMillis = value;
    }

    public static void setTimestampSeconds(Item item, long value) {
        item.bitField |= 256;
        item.timestampSeconds = value;
    }

    public static void setOffset(Item item, long value) {
        item.bitField |= 512;
        item.offset = value;
    }

    public static void setDurationMs(Item item, long value) {
        item.bitField |= 1024;
        item.durationMs = value;
    }

    public static void setDelayMs(Item item, long value) {
        item.bitField |= 2048;
        item.delayMs = value;
    }

    public static void setName(Item item, String value) {
        // getClass() throws NullPointerException on a null value before the bit or the field is
        // touched, so a rejected call leaves the item unchanged; the same guard opens each String
        // setter and each single-element list setter.
        value.getClass();
        item.bitField |= 4096;
        item.name = value;
    }

    public static void setLabel(Item item, String value) {
        value.getClass();
        item.bitField |= 8192;
        item.label = value;
    }

    public static void setTitle(Item item, String value) {
        value.getClass();
        item.bitField |= 16384;
        item.title = value;
    }

    public static void setDescription(Item item, String value) {
        value.getClass();
        item.bitField |= 32768;
        item.description = value;
    }

    public static void setSource(Item item, String value) {
        value.getClass();
        item.bitField |= 65536;
        item.source = value;
    }

    public static void setPlatform(Item item, String value) {
        value.getClass();
        item.bitField |= 131072;
        item.platform = value;
    }

    public static void setPath(Item item, String value) {
        value.getClass();
        item.bitField |= 262144;
        item.path = value;
    }

    public static void setPackage(Item item, String value) {
        value.getClass();
        item.bitField |= 524288;
        item.packageName = value;
    }

    public static void setVersion(Item item, String value) {
        value.getClass();
        item.bitField |= 1048576;
        item.version = value;
    }

    public static void setRegion(Item item, String value) {
        value.getClass();
        item.bitField |= 2097152;
        item.region = value;
    }

    public static void setAction(Item item, String value) {
        value.getClass();
        item.bitField |= 4194304;
        item.action = value;
    }

    public static void setCategory(Item item, String value) {
        value.getClass();
        item.bitField |= 8388608;
        item.category = value;
    }

    public static void setUrl(Item item, String value) {
        value.getClass();
        item.bitField |= 16777216;
        item.url = value;
    }

    public static void setValue(Item item, String value) {
        value.getClass();
        item.bitField |= 33554432;
        item.value = value;
    }

    public static void setKey(Item item, String value) {
        value.getClass();
        item.bitField |= 67108864;
        item.key = value;
    }

    public static void setText(Item item, String value) {
        value.getClass();
        item.bitField |= 134217728;
        item.text = value;
    }

    public static void setEnabled(Item item, boolean value) {
        item.bitField |= 268435456;
        item.enabled = value;
    }

    public static void setActive(Item item, boolean value) {
        item.bitField |= 536870912;
        item.active = value;
    }

    public static void setKind(Item item, int value) {
        item.bitField |= 1073741824;
        item.kind = value;
    }

    public static void setStatus(Item item, int value) {
        // 0x80000000 is the sign bit, so once status is set bitField is negative; test this bit
        // with a mask rather than by comparing bitField with zero.
        item.bitField |= 0x80000000;
        item.status = value;
    }

    public static void setLevel(Item item, int value) {
        // level is the 33rd scalar, so its bit starts over at 1 in the second presence word.
        item.bitField1 |= 1;
        item.level = value;
    }

    public static void setCount2(Item item, int value) {
        item.bitField1 |= 2;
        item.count2 = value;
    }

    public static void setType(Item item, int value) {
        item.bitField1 |= 4;
        item.type = value;
    }

    public static void clearDuration(Item item) {
        // Each clearer drops the bit and puts back the same default the field declaration gives,
        // so a cleared field looks like one never set.
        item.bitField &= ~8;
        item.duration = 0L;
    }

    public static void clearCount(Item item) {
        item.bitField &= ~16;
        item.count = 0L;
    }

    public static void clearName(Item item) {
        item.bitField &= ~4096;
        item.name = "";
    }

    public static void clearTitle(Item item) {
        item.bitField &= ~16384;
        item.title = "";
    }

    public static void clearSource(Item item) {
        item.bitField &= ~65536;
        item.source = "";
    }

    public static void clearEnabled(Item item) {
        item.bitField &= ~268435456;
        item.enabled = false;
    }

    public static void clearStatus(Item item) {
        // ~0x80000000 is 0x7FFFFFFF, which keeps the other 31 bits of bitField as they were.
        item.bitField &= ~0x80000000;
        item.status = 0;
    }

    public static void clearFlags(Item item) {
        // Only the two presence words are zeroed; the stored scalar values and all five lists keep
        // their contents.
        item.bitField = 0;
        item.bitField1 = 0;
    }

    /**
     * An immutable list, such as the initial empty one, is replaced by what growList returns;
     * later writes go to that list.
     */
    private void ensureItemsIsMutable() {
        if (!items.isMutable()) {
            items = growList(items);
        }
    }

    private void ensureEntriesIsMutable() {
        if (!entries.isMutable()) {
            entries = growList(entries);
        }
    }

    private void ensureTagsIsMutable() {
        if (!tags.isMutable()) {
            tags = growList(tags);
        }
    }

    private void ensureEventsIsMutable() {
        if (!events.isMutable()) {
            events = growList(events);
        }
    }

    private void ensureCodesIsMutable() {
        if (!codes.isMutable()) {
            codes = growList(codes);
        }
    }

    public static void addItem(Item item, EventBatchMessage value) {
        // The element is checked for null first, then the list is made writable, and only then is
        // the value appended.
        value.getClass();
        item.ensureItemsIsMutable();
        item.items.add(value);
    }

    public static void setItem(Item item, int index, EventBatchMessage value) {
        value.getClass();
        item.ensureItemsIsMutable();
        item.items.set(index, value);
    }

    public static void addAllItems(Item item, Iterable<? extends EventBatchMessage> values) {
        item.ensureItemsIsMutable();
        SizedMessage.addAll(values, item.items);
    }

    public static void clearItems(Item item) {
        // Swaps in the shared empty list instead of clearing in place, so no writable list is
        // needed; the next add makes a copy again.
        item.items = emptyList();
    }

    public static void removeItem(Item item, int index) {
        // Removal also needs a writable list, so removing from a still immutable list first goes
        // through growList.
        item.ensureItemsIsMutable();
        item.items.remove(index);
    }

    public static void addEntry(Item item, ValueMessage value) {
        value.getClass();
        item.ensureEntriesIsMutable();
        item.entries.add(value);
    }

    public static void setEntry(Item item, int index, ValueMessage value) {
        value.getClass();
        item.ensureEntriesIsMutable();
        item.entries.set(index, value);
    }

    public static void addAllEntries(Item item, Iterable<? extends ValueMessage> values) {
        item.ensureEntriesIsMutable();
        SizedMessage.addAll(values, item.entries);
    }

    public static void removeEntry(Item item, int index) {
        item.ensureEntriesIsMutable();
        item.entries.remove(index);
    }

    public static void addAllTags(Item item, Iterable<? extends Tag> values) {
        item.ensureTagsIsMutable();
        SizedMessage.addAll(values, item.tags);
    }

    public static void clearTags(Item item) {
        item.tags = emptyList();
    }

    public static void addEvent(Item item, OptionsStore value) {
        value.getClass();
        item.ensureEventsIsMutable();
        item.events.add(value);
    }

    /**
     * Codes are held boxed as Integer in a general MutableList rather than in a primitive int
     * list.
     */
    public static void addAllCodes(Item item, Iterable<? extends Integer> values) {
        item.ensureCodesIsMutable();
        SizedMessage.addAll(values, item.codes);
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<EventBatchMessage> getItemsList() {
        return items;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final EventBatchMessage getItemAt(int index) {
        return items.get(index);
    }

    public final List<ValueMessage> getEntriesList() {
        return entries;
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    public final ValueMessage getEntry(int index) {
        return entries.get(index);
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final String getName() {
        return name;
    }

    public final String getCategory() {
        return category;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{EventBatchMessage.class, ValueMessage.class, Tag.class, OptionsStore.class});
            case 4:
                return new Item();
            case 5:
                return new EventBatchBuilder2((BuilderAccess) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Runs when the class loads, so the default instance exists before any static method can
        // hand it out.
        DEFAULT_INSTANCE = new Item();
        registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
    }
}

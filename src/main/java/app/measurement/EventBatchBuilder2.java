/*
 * Mutable builder for Item messages. Each mutating method first runs the shared isBuilt check,
 * calling copyOnWriteInternal and clearing the flag; most then hand the current instance and the
 * argument to a static Item helper and return this, so calls chain. Getters read straight from
 * instance without that check. Builder arguments such as EventBatchMessageBuilder,
 * ConfigSettingsBuilder and OptionBuilder are turned into messages with build() at the moment of
 * the call.
 */
package app.measurement;

import java.util.Collections;
import java.util.List;

public final class EventBatchBuilder2 extends AbstractMessageBuilder<Item, EventBatchBuilder2> implements DynamicMethodProvider {

    private EventBatchBuilder2() {
        super(Item.getDefaultInstance());
    }

    /**
     * Replaces the element at index with value.build(); the builder is built here, so only the
     * state it has at this call is stored.
     */
    public final EventBatchBuilder2 setItem(int index, EventBatchMessageBuilder value) {
        // Copying and then clearing isBuilt means a chain like setTimestamp(1).setName("a") runs
        // copyOnWriteInternal at most once, on the first call after isBuilt was set.
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setItem((Item) instance, index, value.build());
        return this;
    }

    /**
     * Appends one element built from the builder; the builder itself is not kept in this class.
     */
    public final EventBatchBuilder2 addItem(EventBatchMessageBuilder value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addItem((Item) instance, value.build());
        return this;
    }

    /**
     * Bulk append takes already-built EventBatchMessage values, unlike addItem and setItem, which
     * take a builder.
     */
    public final EventBatchBuilder2 addAllItems(Iterable<? extends EventBatchMessage> values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addAllItems((Item) instance, values);
        return this;
    }

    public final EventBatchBuilder2 clearItems() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearItems((Item) instance);
        return this;
    }

    /**
     * Removes by position; this method does no range check and leaves index handling to
     * Item.removeItem.
     */
    public final EventBatchBuilder2 removeItem(int index) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.removeItem((Item) instance, index);
        return this;
    }

    /**
     * Returns a read-only view: add or remove through it throws UnsupportedOperationException, so
     * edits must go through addEntry, setEntry or removeEntry, which keep the copy check.
     */
    public final List<ValueMessage> getEntriesList() {
        return Collections.unmodifiableList(((Item) instance).getEntriesList());
    }

    /**
     * Count and element reads use the current instance directly; no copy is made because nothing
     * is written.
     */
    public final int getEntriesCount() {
        return ((Item) instance).getEntriesCount();
    }

    public final ValueMessage getEntry(int index) {
        return ((Item) instance).getEntry(index);
    }

    /**
     * Overwrites the entry at index with an already-built ValueMessage.
     */
    public final EventBatchBuilder2 setEntry(int index, ValueMessage value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setEntry((Item) instance, index, value);
        return this;
    }

    public final EventBatchBuilder2 addEntry(ValueMessage value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addEntry((Item) instance, value);
        return this;
    }

    /**
     * Builds the ConfigSettingsBuilder at call time and adds that result through the same
     * Item.addEntry helper as the ValueMessage overload.
     */
    public final EventBatchBuilder2 addEntry(ConfigSettingsBuilder value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addEntry((Item) instance, value.build());
        return this;
    }

    /**
     * An empty iterable still runs the copy check, since the check comes before the helper call.
     */
    public final EventBatchBuilder2 addAllEntries(Iterable<? extends ValueMessage> values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addAllEntries((Item) instance, values);
        return this;
    }

    /**
     * Items and entries are separate lists with separate remove methods; this one touches entries
     * only.
     */
    public final EventBatchBuilder2 removeEntry(int index) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.removeEntry((Item) instance, index);
        return this;
    }

    /**
     * getTimestamp below reflects the latest setTimestamp on this builder because both use the
     * same instance.
     */
    public final EventBatchBuilder2 setTimestamp(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setTimestamp((Item) instance, value);
        return this;
    }

    public final long getTimestamp() {
        return ((Item) instance).getTimestamp();
    }

    /**
     * Start and end times are set independently; nothing here checks that the end is not before
     * the start.
     */
    public final EventBatchBuilder2 setStartTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setStartTime((Item) instance, value);
        return this;
    }

    public final long getStartTime() {
        return ((Item) instance).getStartTime();
    }

    public final EventBatchBuilder2 setEndTime(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setEndTime((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setDuration(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setDuration((Item) instance, value);
        return this;
    }

    /**
     * Clearing is a write too, so it runs the copy check like the setters do.
     */
    public final EventBatchBuilder2 clearDuration() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearDuration((Item) instance);
        return this;
    }

    /**
     * setCount takes a long, while setCount2 takes an int and goes to a different Item helper.
     */
    public final EventBatchBuilder2 setCount(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setCount((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 clearCount() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearCount((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 setName(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setName((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 clearFlags() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearFlags((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 setEnabled(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setEnabled((Item) instance, value);
        return this;
    }

    /**
     * Tags are only added in bulk or cleared here; this builder has no single-tag add or remove.
     */
    public final EventBatchBuilder2 addAllTags(Iterable<? extends Tag> values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addAllTags((Item) instance, values);
        return this;
    }

    public final EventBatchBuilder2 setActive(boolean value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setActive((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 clearTags() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearTags((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 setLabel(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setLabel((Item) instance, value);
        return this;
    }

    /**
     * setKind stores a raw int; no mapping to an enum is done here.
     */
    public final EventBatchBuilder2 setKind(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setKind((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setTitle(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setTitle((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setDescription(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setDescription((Item) instance, value);
        return this;
    }

    /**
     * setMillis, setStartMillis, setTimestampSeconds, setOffset, setDurationMs and setDelayMs each
     * write a long through their own Item helper, and none of them converts units.
     */
    public final EventBatchBuilder2 setMillis(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setMillis((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setStatus(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setStatus((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 clearStatus() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearStatus((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 setUserId(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setUserId((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setSource(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setSource((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setPlatform(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setPlatform((Item) instance, value);
        return this;
    }

    /**
     * clearSource pairs with setSource; setPlatform writes through a different helper.
     */
    public final EventBatchBuilder2 clearSource() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearSource((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 clearName() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearName((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 setStartMillis(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setStartMillis((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setToken(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item item = (Item) this.instance;
        int i = item.bitField;
        throw null;
    }

    public final EventBatchBuilder2 clearTitle() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearTitle((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 setLevel(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setLevel((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setPath(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setPath((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setPackage(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setPackage((Item) instance, value);
        return this;
    }

    /**
     * Builds the OptionBuilder at call time before Item.addEvent stores the result.
     */
    public final EventBatchBuilder2 addEvent(OptionBuilder value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addEvent((Item) instance, value.build());
        return this;
    }

    /**
     * Passes the iterable of Integer codes unchanged to Item.addAllCodes.
     */
    public final EventBatchBuilder2 addAllCodes(Iterable<? extends Integer> values) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.addAllCodes((Item) instance, values);
        return this;
    }

    public final EventBatchBuilder2 setTimestampSeconds(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setTimestampSeconds((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setVersion(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setVersion((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setOffset(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setOffset((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setRegion(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setRegion((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setDurationMs(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setDurationMs((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setDelayMs(long value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setDelayMs((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setAction(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setAction((Item) instance, value);
        return this;
    }

    /**
     * getName, getCategory and getText read the current instance; this builder has no getter for
     * label, title or description.
     */
    public final String getName() {
        return ((Item) instance).getName();
    }

    public final EventBatchBuilder2 setCount2(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setCount2((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 clearEnabled() {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.clearEnabled((Item) instance);
        return this;
    }

    public final EventBatchBuilder2 setCategory(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setCategory((Item) instance, value);
        return this;
    }

    public final String getCategory() {
        return ((Item) instance).getCategory();
    }

    public final EventBatchBuilder2 setUrl(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setUrl((Item) instance, value);
        return this;
    }

    public final String getText() {
        return ((Item) instance).getText();
    }

    public final EventBatchBuilder2 setType(int value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setType((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setValue(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setValue((Item) instance, value);
        return this;
    }

    public final EventBatchBuilder2 setKey(String value) {
        if (isBuilt) {
            copyOnWriteInternal();
            isBuilt = false;
        }
        Item.setKey((Item) instance, value);
        return this;
    }

    /**
     * Read-only view of items, matching getEntriesList; getItemAt passes its index straight
     * through.
     */
    public final List<EventBatchMessage> getItemsList() {
        return Collections.unmodifiableList(((Item) instance).getItemsList());
    }

    public final int getItemsCount() {
        return ((Item) instance).getItemsCount();
    }

    public final EventBatchMessage getItemAt(int index) {
        return ((Item) instance).getItemAt(index);
    }

    /**
     * Both constructors seed instance with Item.getDefaultInstance(); the access argument is never
     * read.
     */
    public EventBatchBuilder2(BuilderAccess access) {
        super(Item.getDefaultInstance());
    }
}

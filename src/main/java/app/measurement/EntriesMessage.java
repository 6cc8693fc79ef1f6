/*
 * Defines a message with two repeated fields, consent entries and flag messages, read by index and
 * replaced by index through static setters. Each setter swaps an immutable list for a grown
 * mutable one before writing its slot. One default instance is made and registered in the static
 * block, and both getDefaultInstance and dispatchMethod use it.
 */
package app.measurement;

/**
 * Consent entries and flag messages, each by index.
 */
public final class EntriesMessage extends BaseMessage<EntriesMessage, ProtoBuilder> implements DynamicMethodProvider {
    private static final EntriesMessage DEFAULT_INSTANCE;
    private MutableList<ConsentMessage> entries = emptyList();
    private MutableList<FlagsMessage> values = emptyList();

    private EntriesMessage() {
    }

    public static EntriesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCount() {
        return entries.size();
    }

    public final ConsentMessage getEntry(int index) {
        return entries.get(index);
    }

    public final int getSize() {
        return values.size();
    }

    public final FlagsMessage getValue(int index) {
        return values.get(index);
    }

    public static void setEntry(EntriesMessage message, int index, ConsentMessage value) {
        // Calling getClass on a null value throws NullPointerException, so a null entry never
        // reaches the list.
        value.getClass();
        if (!message.entries.isMutable()) {
            // The grown list replaces the field, so later setters find it mutable and skip this
            // step.
            message.entries = growList(message.entries);
        }
        message.entries.set(index, value);
    }

    public static void setValue(EntriesMessage message, int index, FlagsMessage value) {
        value.getClass();
        if (!message.values.isMutable()) {
            message.values = growList(message.values);
        }
        message.values.set(index, value);
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                // Number 1 yields the byte 1, 4 a new empty message, 5 a new builder and 6 the
                // shared default; any number without a case yields null.
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ConsentMessage.class, "", FlagsMessage.class});
            case 4:
                return new EntriesMessage();
            case 5:
                return new ProtoBuilder((SwitchMapTable) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EntriesMessage();
        registerDefaultInstance(EntriesMessage.class, DEFAULT_INSTANCE);
    }
}

/*
 * Defines a message with an int, a boolean and a nested bundle message. Each field has a static
 * setter that also sets its bit in bitField: 1 for the int, 2 for the boolean, 4 for the bundle.
 * getValue never returns null; it gives the bundle's default instance until one is set. Builders
 * come from the default instance's newBuilderInstance.
 */
package app.measurement;

/**
 * A filter result: its id, whether it is new, and the flag bits and timestamps it carries.
 */
public final class EventMessage extends BaseMessage<EventMessage, SettingsBuilder> implements DynamicMethodProvider {
    private static final EventMessage DEFAULT_INSTANCE;
    /**
     * Presence bits; for example, after setIntValue and then setValue it holds 1 | 4 = 5.
     */
    private int bitField;
    private int intValue;
    private boolean enabled;
    private BundleMessage value;

    private EventMessage() {
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static EventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIntValue(EventMessage message, int value) {
        message.bitField |= 1;
        message.intValue = value;
    }

    public static void setEnabled(EventMessage message, boolean value) {
        message.bitField |= 2;
        message.enabled = value;
    }

    public static void setValue(EventMessage message, BundleMessage value) {
        // A null bundle throws NullPointerException here, before any bit is set.
        value.getClass();
        message.bitField |= 4;
        message.value = value;
    }

    public static void setValueBuilder(EventMessage message, BundleMessage value) {
        setValue(message, value);
    }

    public final int getIntValue() {
        return intValue;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final BundleMessage getValue() {
        // An unset bundle reads as BundleMessage's default instance, so callers need no null
        // check.
        return value == null ? BundleMessage.getDefaultInstance() : value;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 4:
                return new EventMessage();
            case 5:
                return new SettingsBuilder((ParentBuilder) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EventMessage();
        registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }
}

/*
 * Message type holding one string field, with a shared default instance registered when the class
 * loads and a dispatch method that answers the runtime's numbered requests.
 */
package app.measurement;

/**
 * A single string value.
 */
public final class StringMessage extends BaseMessage<StringMessage, StringValueBuilder> implements DynamicMethodProvider {
    private static final StringMessage DEFAULT_INSTANCE;
    private int bitField;
    private String value = "";

    private StringMessage() {
    }

    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(StringMessage message, String value) {
        // Throws NullPointerException for a null value before the message changes; bit 1 of
        // bitField then marks the field as set.
        value.getClass();
        message.bitField |= 1;
        message.value = value;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Each handled selector gets one fixed answer: a byte 1, message info built on the default
        // instance, a new message, a new builder or the default instance; any other gets null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new StringMessage();
            case 5:
                return new StringValueBuilder((SwitchMapTable) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        // Assigned before registration, so getDefaultInstance returns it once the class has
        // loaded.
        DEFAULT_INSTANCE = new StringMessage();
        registerDefaultInstance(StringMessage.class, DEFAULT_INSTANCE);
    }
}

/*
 * A message type holding a name, a count and boolean settings. Its default instance is created and
 * registered once, when the class loads. Generic message code reaches the schema, a new instance,
 * a builder or the default through dispatchMethod using an integer code. Setting the name records
 * its presence in bit 0 of the bit field.
 */
package app.measurement;

public final class SettingsMessage extends BaseMessage<SettingsMessage, LabelBuilder> implements DynamicMethodProvider {
    /**
     * This field is created before the static block runs, so it exists when it is registered.
     */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private boolean enabled;
    private boolean debug;
    private int bitField0;
    private int count;
    private String name = "";

    private SettingsMessage() {
    }

    static {
        BaseMessage.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setName(SettingsMessage message, String str) {
        // getClass on a null name throws NullPointerException before any field is changed.
        str.getClass();
        message.bitField0 |= 1;
        message.name = str;
    }

    @Override
    public final Object dispatchMethod(int i, Object obj, Object obj2) {
        // Codes start at 1: 1 gives 1 as a byte, 3 the message info, 4 a new message, 5 a builder
        // and 6 the default instance, while 2 and any other code give null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return BaseMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new LabelBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isDebug() {
        return this.debug;
    }

    public final boolean isTracked() {
        // Tests bit 3 (value 8) of the bit field; setName only sets bit 0, so it does not change
        // this result.
        return (this.bitField0 & 8) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}

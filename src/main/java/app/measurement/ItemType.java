/*
 * A two-field message: setName sets bit 1 of bitField and stores the name, setTimestamp sets bit 2
 * and stores the time, and one default instance registered at class load serves getDefaultInstance
 * and dispatchMethod.
 */
package app.measurement;

/**
 * A named, timestamped entry of an OptionsStore.
 */
public final class ItemType extends BaseMessage<ItemType, EventBuilder> implements DynamicMethodProvider {
    private static final ItemType DEFAULT_INSTANCE;
    private int bitField;
    private String name = "";
    private long timestamp;

    private ItemType() {
    }

    public static ItemType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ItemType message, String value) {
        // A null name throws here before the presence bit changes.
        value.getClass();
        message.bitField |= 1;
        message.name = value;
    }

    public static void setTimestamp(ItemType message, long value) {
        message.bitField |= 2;
        message.timestamp = value;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ItemType();
            case 5:
                return new EventBuilder((RegistryParam) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ItemType();
        registerDefaultInstance(ItemType.class, DEFAULT_INSTANCE);
    }
}

/*
 * A message holding one optional ItemType, with its presence recorded in bit 1 of bitField. A
 * shared default instance is built and registered when the class loads. dispatchMethod answers the
 * numbered MessageMethod operations.
 */
package app.measurement;

/**
 * An event entry of the upload bundle, holding one ItemType.
 */
public final class OptionsStore extends BaseMessage<OptionsStore, OptionBuilder> implements DynamicMethodProvider {
    private static final OptionsStore DEFAULT_INSTANCE;
    private int bitField;
    private ItemType itemType;

    private OptionsStore() {
    }

    public static OptionsStore newInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setItemType(OptionsStore message, ItemType value) {
        // This throws NullPointerException for a null value before the message is changed.
        value.getClass();
        message.bitField |= 1;
        message.itemType = value;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // The codes follow MessageMethod numbering: 1 reports that the message is initialized, 3
        // gives the message info, 4 a fresh instance, 5 a builder and 6 the default. Codes 2 and 7
        // return null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return new OptionsStore();
            case 5:
                return new OptionBuilder((OptionsSwitchMap) null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new OptionsStore();
        registerDefaultInstance(OptionsStore.class, DEFAULT_INSTANCE);
    }
}

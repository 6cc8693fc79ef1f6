/*
 * Message holding an optional version and timestamp, with bits in bitField recording which fields
 * were set. The static setters update a given instance and its presence bit. dispatchMethod
 * answers the base class's numbered requests, and the static block registers the default instance.
 */
package app.measurement;

public final class ConfigMessage extends BaseMessage<ConfigMessage, ConfigMessageBuilder> implements DynamicMethodProvider {
    private ConfigMessage() {
    }

    /**
     * Bit value 1 marks the version as set and bit value 2 the timestamp. Unset fields read as
     * zero: after setTimestamp(m, 5), bitField is 2, hasVersion is false and getVersion returns 0.
     */
    private int bitField;
    private int version;
    private long timestamp;

    public final boolean hasVersion() {
        return ((this.bitField & 1) != 0);
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasTimestamp() {
        return ((this.bitField & 2) != 0);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke,
                                       Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                // Request 1 returns the byte 1; requests 4, 5 and 6 return a new empty message, a
                // new builder and the default instance; unlisted numbers return null.
                return (byte) 1;
            case 3:
                Object[] objects = new Object[]{
                        "",
                        "",
                        "",
                };
                String info =
                        "";
                return newMessageInfo(defaultInstance, info, objects);
            case 4:
                return new ConfigMessage();
            case 5:
                return new ConfigMessageBuilder(null);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    private static final ConfigMessage defaultInstance;

    static {
        ConfigMessage instance = new ConfigMessage();
        defaultInstance = instance;

        // Registers the instance with the base class under this message's class, which is also
        // where newBuilder starts.
        registerDefaultInstance(ConfigMessage.class, instance);
    }

    public static void setVersion(ConfigMessage message, int value) {
        message.bitField |= 1;
        message.version = value;
    }

    public static void setTimestamp(ConfigMessage message, long value) {
        message.bitField |= 2;
        message.timestamp = value;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) defaultInstance.newBuilderInstance();
    }

}

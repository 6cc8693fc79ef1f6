/*
 * Lite message with one int field, flags_, and a single default instance that the static block
 * creates and registers. newBuilder and parseFrom both start from that instance. dynamicMethod is
 * the numbered dispatch the GeneratedMessage base uses to obtain a byte, the message info, a new
 * instance, a builder or the default instance.
 */
package auth.internal;

public final class FlagsInfo extends GeneratedMessage<FlagsInfo, KeysetBuilder> implements MessageLite {
    private static final FlagsInfo DEFAULT_INSTANCE;
    private int flags_;

    static {
        FlagsInfo flagsInfo = new FlagsInfo();
        DEFAULT_INSTANCE = flagsInfo;
        GeneratedMessage.registerDefaultInstance(FlagsInfo.class, flagsInfo);
    }

    private FlagsInfo() {
    }

    public static KeysetBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Partial parse that starts from the default instance and reads the bytes with the given
     * extension registry; malformed input raises InvalidProtocolBufferException.
     */
    public static FlagsInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    @Override // auth.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are 1-based, so codes 1 to 6 become 0 to 5. For example, code 4 gives i2 = 3 and a
        // fresh FlagsInfo, while code 2 (i2 = 1) and any code outside 1 to 6 return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
        }
        if (i2 == 3) {
            return new FlagsInfo();
        }
        if (i2 == 4) {
            return new KeysetBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static FlagsInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}

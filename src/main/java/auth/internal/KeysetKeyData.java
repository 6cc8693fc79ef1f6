package auth.internal;

/** Key data: the key type URL, the serialized key and its material type. */
public final class KeysetKeyData extends GeneratedMessage<KeysetKeyData, KeysetKeyDataBuilder> implements MessageLite {
    private static final KeysetKeyData DEFAULT_INSTANCE;
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;
    private int keyMaterialType_;

    static {
        DEFAULT_INSTANCE = new KeysetKeyData();
        GeneratedMessage.registerDefaultInstance(KeysetKeyData.class, DEFAULT_INSTANCE);
    }

    private KeysetKeyData() {
    }

    public static KeysetKeyData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeysetKeyDataBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setTypeUrl(KeysetKeyData message, String value) {
        value.getClass();
        message.typeUrl_ = value;
    }

    public static void setValue(KeysetKeyData message, ByteString value) {
        value.getClass();
        message.value_ = value;
    }

    public static void setKeyMaterialType(KeysetKeyData message, KeyMaterialType value) {
        message.keyMaterialType_ = value.getNumber();
    }

    public final String getTypeUrl() {
        return typeUrl_;
    }

    public final ByteString getValue() {
        return value_;
    }

    public final KeyMaterialType getKeyMaterialType() {
        KeyMaterialType type = KeyMaterialType.forNumber(keyMaterialType_);
        return type == null ? KeyMaterialType.UNRECOGNIZED : type;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\f", new Object[] {"typeUrl_", "value_", "keyMaterialType_"});
            case 4:
                return new KeysetKeyData();
            case 5:
                return new KeysetKeyDataBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package auth.internal;

/** A key of a keyset: its key data, status, id and output prefix. */
public final class KeysetKey extends GeneratedMessage<KeysetKey, KeysetKeyBuilder> implements MessageLite {
    private static final KeysetKey DEFAULT_INSTANCE;
    private KeysetKeyData keyData_;
    private int status_;
    private int keyId_;
    private int outputPrefixType_;

    static {
        DEFAULT_INSTANCE = new KeysetKey();
        GeneratedMessage.registerDefaultInstance(KeysetKey.class, DEFAULT_INSTANCE);
    }

    private KeysetKey() {
    }

    public static KeysetKey getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeysetKeyBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyData(KeysetKey message, KeysetKeyData value) {
        value.getClass();
        message.keyData_ = value;
    }

    public static void setStatus(KeysetKey message, int value) {
        message.status_ = value;
    }

    public static void setKeyId(KeysetKey message, int value) {
        message.keyId_ = value;
    }

    public static void setOutputPrefixType(KeysetKey message, Variant value) {
        message.outputPrefixType_ = value.getNumber();
    }

    public final KeysetKeyData getKeyData() {
        return keyData_ == null ? KeysetKeyData.getDefaultInstance() : keyData_;
    }

    public final int getStatus() {
        return status_;
    }

    public final int getKeyId() {
        return keyId_;
    }

    public final Variant getOutputPrefixType() {
        Variant variant = Variant.forNumber(outputPrefixType_);
        return variant == null ? Variant.UNRECOGNIZED : variant;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\t\u0002\f\u0003\u000b\u0004\f", new Object[] {"keyData_", "status_", "keyId_", "outputPrefixType_"});
            case 4:
                return new KeysetKey();
            case 5:
                return new KeysetKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package auth.internal;

/** AES-CTR key format: the parameters and the key size. */
public final class ConfigValue extends GeneratedMessage<ConfigValue, AesCtrKeyFormatBuilder> implements MessageLite, AesCtrKeyFormat {
    private static final ConfigValue DEFAULT_INSTANCE;
    private RequestInfo params_;
    private int keySize_;

    static {
        DEFAULT_INSTANCE = new ConfigValue();
        GeneratedMessage.registerDefaultInstance(ConfigValue.class, DEFAULT_INSTANCE);
    }

    private ConfigValue() {
    }

    public static ConfigValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(ConfigValue message, RequestInfo value) {
        value.getClass();
        message.params_ = value;
    }

    public static void setKeySize(ConfigValue message, int value) {
        message.keySize_ = value;
    }

    public final RequestInfo getParams() {
        return params_ == null ? RequestInfo.getDefaultInstance() : params_;
    }

    public final int getKeySize() {
        return keySize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\u000b", new Object[] {"params_", "keySize_"});
            case 4:
                return new ConfigValue();
            case 5:
                return new AesCtrKeyFormatBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

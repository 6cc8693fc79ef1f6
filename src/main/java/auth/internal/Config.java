package auth.internal;

/** AES-CTR-HMAC AEAD key format: the AES-CTR key format and the HMAC key format. */
public final class Config extends GeneratedMessage<Config, ConfigBuilder> implements MessageLite, AesCtrHmacAeadKey {
    private static final Config DEFAULT_INSTANCE;
    private ConfigValue aesCtrKeyFormat_;
    private ImmutableList hmacKeyFormat_;

    static {
        DEFAULT_INSTANCE = new Config();
        GeneratedMessage.registerDefaultInstance(Config.class, DEFAULT_INSTANCE);
    }

    private Config() {
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOptionsList(Config message, ImmutableList value) {
        value.getClass();
        message.hmacKeyFormat_ = value;
    }

    public static void setConfigValue(Config message, ConfigValue value) {
        value.getClass();
        message.aesCtrKeyFormat_ = value;
    }

    public final ConfigValue getAesCtrKeyFormat() {
        return aesCtrKeyFormat_ == null ? ConfigValue.getDefaultInstance() : aesCtrKeyFormat_;
    }

    public final ImmutableList getHmacKeyFormat() {
        return hmacKeyFormat_ == null ? ImmutableList.getDefaultInstance() : hmacKeyFormat_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[] {"aesCtrKeyFormat_", "hmacKeyFormat_"});
            case 4:
                return new Config();
            case 5:
                return new ConfigBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

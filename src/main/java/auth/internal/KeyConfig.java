package auth.internal;

/** The key format of a KMS envelope AEAD key. */
public final class KeyConfig extends GeneratedMessage<KeyConfig, Object> implements MessageLite {
    private static final KeyConfig DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new KeyConfig();
        GeneratedMessage.registerDefaultInstance(KeyConfig.class, DEFAULT_INSTANCE);
    }

    private KeyConfig() {
    }

    public static KeyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[] {});
            case 4:
                return new KeyConfig();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

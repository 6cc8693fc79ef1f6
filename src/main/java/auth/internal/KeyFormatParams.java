package auth.internal;

/** A key template. */
public final class KeyFormatParams extends GeneratedMessage<KeyFormatParams, Object> implements MessageLite {
    private static final KeyFormatParams DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new KeyFormatParams();
        GeneratedMessage.registerDefaultInstance(KeyFormatParams.class, DEFAULT_INSTANCE);
    }

    private KeyFormatParams() {
    }

    public static KeyFormatParams getDefaultInstance() {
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
                return new KeyFormatParams();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

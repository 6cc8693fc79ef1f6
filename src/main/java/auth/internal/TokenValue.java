package auth.internal;

/** A token value. */
public final class TokenValue extends GeneratedMessage<TokenValue, Object> implements MessageLite {
    private static final TokenValue DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new TokenValue();
        GeneratedMessage.registerDefaultInstance(TokenValue.class, DEFAULT_INSTANCE);
    }

    private TokenValue() {
    }

    public static TokenValue getDefaultInstance() {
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
                return new TokenValue();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

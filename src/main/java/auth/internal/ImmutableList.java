package auth.internal;

/** HMAC key format: the parameters and the key size. */
public final class ImmutableList extends GeneratedMessage<ImmutableList, AccountBuilder> implements MessageLite, HmacKeyFormat {
    private static final ImmutableList DEFAULT_INSTANCE;
    private KeyParameters params_;
    private int keySize_;

    static {
        DEFAULT_INSTANCE = new ImmutableList();
        GeneratedMessage.registerDefaultInstance(ImmutableList.class, DEFAULT_INSTANCE);
    }

    private ImmutableList() {
    }

    public static ImmutableList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setTimeoutValue(ImmutableList message, int value) {
        message.keySize_ = value;
    }

    public static void setRetryValue(ImmutableList message, KeyParameters value) {
        value.getClass();
        message.params_ = value;
    }

    public final KeyParameters getParams() {
        return params_ == null ? KeyParameters.getDefaultInstance() : params_;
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
                return new ImmutableList();
            case 5:
                return new AccountBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

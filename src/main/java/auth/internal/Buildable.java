package auth.internal;

/** Named parameters: a name, a hash, a count and a variant. */
public final class Buildable extends GeneratedMessage<Buildable, ProfileBuilder> implements MessageLite {
    private static final Buildable DEFAULT_INSTANCE;
    private String name_ = "";
    private int endpoint_;
    private int retryCount_;
    private int target_;

    static {
        DEFAULT_INSTANCE = new Buildable();
        GeneratedMessage.registerDefaultInstance(Buildable.class, DEFAULT_INSTANCE);
    }

    private Buildable() {
    }

    public static Buildable getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNameValue(Buildable message, String value) {
        value.getClass();
        message.name_ = value;
    }

    public static void setEndpointValue(Buildable message, HashType value) {
        message.endpoint_ = value.getNumber();
    }

    public static void setRetryCountValue(Buildable message, int value) {
        message.retryCount_ = value;
    }

    public static void setTargetValue(Buildable message, Variant value) {
        message.target_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\f\u0003\u000b\u0004\f", new Object[] {"name_", "endpoint_", "retryCount_", "target_"});
            case 4:
                return new Buildable();
            case 5:
                return new ProfileBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package auth.internal;

/** Parameters: a version and the parameters proper. */
public final class Params extends GeneratedMessage<Params, ParamsBuilder> implements MessageLite {
    private static final Params DEFAULT_INSTANCE;
    private int version_;
    private Buildable params_;

    static {
        DEFAULT_INSTANCE = new Params();
        GeneratedMessage.registerDefaultInstance(Params.class, DEFAULT_INSTANCE);
    }

    private Params() {
    }

    public static Params getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(Params message, Buildable value) {
        value.getClass();
        message.params_ = value;
    }

    public static void setVersion(Params message, int value) {
        message.version_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t", new Object[] {"version_", "params_"});
            case 4:
                return new Params();
            case 5:
                return new ParamsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

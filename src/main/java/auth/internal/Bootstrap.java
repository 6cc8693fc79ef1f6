package auth.internal;

/** A key: its parameters and key bytes. */
public final class Bootstrap extends GeneratedMessage<Bootstrap, KmsEnvelopeAeadKeyBuilder> implements MessageLite {
    private static final Bootstrap DEFAULT_INSTANCE;
    private EnvelopeParams params_;
    private ByteString keyBytes_ = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new Bootstrap();
        GeneratedMessage.registerDefaultInstance(Bootstrap.class, DEFAULT_INSTANCE);
    }

    private Bootstrap() {
    }

    public static Bootstrap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKeyBytes(Bootstrap message, ByteString value) {
        value.getClass();
        message.keyBytes_ = value;
    }

    public static void setParams(Bootstrap message, EnvelopeParams value) {
        value.getClass();
        message.params_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\n", new Object[] {"params_", "keyBytes_"});
            case 4:
                return new Bootstrap();
            case 5:
                return new KmsEnvelopeAeadKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

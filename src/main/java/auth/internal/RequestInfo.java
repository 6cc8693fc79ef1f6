package auth.internal;

/** AES-CTR parameters: the IV size. */
public final class RequestInfo extends GeneratedMessage<RequestInfo, AesCtrParamsBuilder> implements MessageLite, AesCtrParams {
    private static final RequestInfo DEFAULT_INSTANCE;
    private int ivSize_;

    static {
        DEFAULT_INSTANCE = new RequestInfo();
        GeneratedMessage.registerDefaultInstance(RequestInfo.class, DEFAULT_INSTANCE);
    }

    private RequestInfo() {
    }

    public static RequestInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setIvSize(RequestInfo message, int value) {
        message.ivSize_ = value;
    }

    @Override
    public final int getIvSize() {
        return ivSize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[] {"ivSize_"});
            case 4:
                return new RequestInfo();
            case 5:
                return new AesCtrParamsBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

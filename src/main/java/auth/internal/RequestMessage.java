package auth.internal;

/** A key: its version and payload. */
public final class RequestMessage extends GeneratedMessage<RequestMessage, RequestBuilder> implements MessageLite {
    private static final RequestMessage DEFAULT_INSTANCE;
    private int version_;
    private Suppliers payload_;

    static {
        DEFAULT_INSTANCE = new RequestMessage();
        GeneratedMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    private RequestMessage() {
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlags(RequestMessage message, int value) {
        message.version_ = value;
    }

    public static void setPayload(RequestMessage message, Suppliers value) {
        value.getClass();
        message.payload_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\t", new Object[] {"version_", "payload_"});
            case 4:
                return new RequestMessage();
            case 5:
                return new RequestBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

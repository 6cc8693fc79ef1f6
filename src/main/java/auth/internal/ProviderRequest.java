package auth.internal;

public final class ProviderRequest extends GeneratedMessage<ProviderRequest, ProviderRequestBuilder> implements MessageLite {
    private static final ProviderRequest DEFAULT_INSTANCE;
    private int flags_ = 0;
    private ByteString payload_ = ByteString.EMPTY;

    private ProviderRequest() {
    }

    static {
        ProviderRequest defaultInstance = new ProviderRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProviderRequest.class, defaultInstance);
    }

    @Override // auth.internal.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"flags_", "payload_"};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000b\u0003\n", objArr);
            case 3:
                return new ProviderRequest();
            case 4:
                return new ProviderRequestBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getFlags() {
        return this.flags_;
    }

    // The value argument is ignored; the flags are always reset to zero.
    public static void clearFlags(ProviderRequest request, int i) {
        request.flags_ = 0;
    }

    public static void setPayload(ProviderRequest request, ByteString byteString) {
        request.payload_ = byteString;
    }

    public static ProviderRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProviderRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProviderRequest parseFrom(ByteString byteString, ExtensionRegistry registry) throws InvalidMessageException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public final ByteString getPayload() {
        return this.payload_;
    }
}

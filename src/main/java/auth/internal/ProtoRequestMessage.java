package auth.internal;

public final class ProtoRequestMessage extends GeneratedMessage<ProtoRequestMessage, ProtoRequestMessageBuilder> implements MessageLite {
    private int version;
    private RequestInfo info;
    private ByteString payload = ByteString.EMPTY;
    private static final ProtoRequestMessage DEFAULT_INSTANCE;

    private ProtoRequestMessage() {
    }

    public static void setVersion(ProtoRequestMessage requestMessage, int version) {
        requestMessage.version = version;
    }

    public final RequestInfo getInfo() {
        return this.info == null ? RequestInfo.getDefaultInstance() : this.info;
    }

    public static void setInfo(ProtoRequestMessage requestMessage, RequestInfo info) {
        info.getClass();
        requestMessage.info = info;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\t\u0003\n", new Object[]{"version", "info", "payload"});
            case 4:
                return new ProtoRequestMessage();
            case 5:
                return new ProtoRequestMessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setPayload(ProtoRequestMessage requestMessage, ByteString payload) {
        requestMessage.payload = payload;
    }

    static {
        DEFAULT_INSTANCE = new ProtoRequestMessage();
        GeneratedMessage.registerDefaultInstance(ProtoRequestMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoRequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRequestMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRequestMessageBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoRequestMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getVersion() {
        return this.version;
    }
}

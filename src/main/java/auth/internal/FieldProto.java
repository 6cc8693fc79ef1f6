package auth.internal;

/** A key: its version and key value. */
public final class FieldProto extends GeneratedMessage<FieldProto, FieldBuilder> implements MessageLite {
    private static final FieldProto DEFAULT_INSTANCE;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new FieldProto();
        GeneratedMessage.registerDefaultInstance(FieldProto.class, DEFAULT_INSTANCE);
    }

    private FieldProto() {
    }

    public static FieldProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void appendBytes(FieldProto message, ByteSequence value) {
        message.keyValue_ = (ByteString) value;
    }

    public static void setFlagsValue(FieldProto message, int value) {
        message.version_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", new Object[] {"version_", "keyValue_"});
            case 4:
                return new FieldProto();
            case 5:
                return new FieldBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

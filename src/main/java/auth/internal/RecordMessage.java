package auth.internal;

/** A key: its version and key value. */
public final class RecordMessage extends GeneratedMessage<RecordMessage, RecordBuilder> implements MessageLite {
    private static final RecordMessage DEFAULT_INSTANCE;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new RecordMessage();
        GeneratedMessage.registerDefaultInstance(RecordMessage.class, DEFAULT_INSTANCE);
    }

    private RecordMessage() {
    }

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setSegment(RecordMessage message, ByteSequence value) {
        message.keyValue_ = (ByteString) value;
    }

    public static void setFlags(RecordMessage message, int value) {
        message.version_ = value;
    }

    public final ByteString getKeyValue() {
        return keyValue_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", new Object[] {"version_", "keyValue_"});
            case 4:
                return new RecordMessage();
            case 5:
                return new RecordBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

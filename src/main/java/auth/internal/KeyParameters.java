package auth.internal;

/** HMAC parameters: the hash and the tag size. */
public final class KeyParameters extends GeneratedMessage<KeyParameters, OutputPrefixBuilder> implements MessageLite, HmacParams {
    private static final KeyParameters DEFAULT_INSTANCE;
    private int hash_;
    private int tagSize_;

    static {
        DEFAULT_INSTANCE = new KeyParameters();
        GeneratedMessage.registerDefaultInstance(KeyParameters.class, DEFAULT_INSTANCE);
    }

    private KeyParameters() {
    }

    public static KeyParameters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyParameters defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyOutputPrefix(KeyParameters message, PrefixValue value) {
        message.hash_ = value.getNumber();
    }

    public static void applyVersion(KeyParameters message, int value) {
        message.tagSize_ = value;
    }

    public final HashType getHash() {
        HashType hash = HashType.forNumber(hash_);
        return hash == null ? HashType.UNRECOGNIZED : hash;
    }

    public final int getTagSize() {
        return tagSize_;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b", new Object[] {"hash_", "tagSize_"});
            case 4:
                return new KeyParameters();
            case 5:
                return new OutputPrefixBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

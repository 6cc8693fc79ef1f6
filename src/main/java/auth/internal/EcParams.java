package auth.internal;

/** Elliptic-curve KEM parameters: the curve, the HKDF hash and the HKDF salt. */
public final class EcParams extends GeneratedMessage<EcParams, Object> implements MessageLite {
    private static final EcParams DEFAULT_INSTANCE;
    private int curve_;
    private int hashType_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new EcParams();
        GeneratedMessage.registerDefaultInstance(EcParams.class, DEFAULT_INSTANCE);
    }

    private EcParams() {
    }

    public static EcParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getCurve() {
        return curve_;
    }

    public final HashType getHashType() {
        HashType hash = HashType.forNumber(hashType_);
        return hash == null ? HashType.UNRECOGNIZED : hash;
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
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003\n", new Object[] {"curve_", "hashType_", "keyValue_"});
            case 4:
                return new EcParams();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

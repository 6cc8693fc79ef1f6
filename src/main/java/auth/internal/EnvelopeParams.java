package auth.internal;

/** Envelope parameters. */
public final class EnvelopeParams extends GeneratedMessage<EnvelopeParams, Object> implements MessageLite {
    private static final EnvelopeParams DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EnvelopeParams();
        GeneratedMessage.registerDefaultInstance(EnvelopeParams.class, DEFAULT_INSTANCE);
    }

    private EnvelopeParams() {
    }

    public static EnvelopeParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[] {});
            case 4:
                return new EnvelopeParams();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

package auth.internal;

/** An encrypted keyset. */
public final class ParamsValidator extends GeneratedMessage<ParamsValidator, Object> implements MessageLite {
    private static final ParamsValidator DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ParamsValidator();
        GeneratedMessage.registerDefaultInstance(ParamsValidator.class, DEFAULT_INSTANCE);
    }

    private ParamsValidator() {
    }

    public static ParamsValidator getDefaultInstance() {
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
                return new ParamsValidator();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

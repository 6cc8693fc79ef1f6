package auth.internal;

/** A key kept in a key management service. */
public final class Listener extends GeneratedMessage<Listener, KmsAeadKeyBuilder> implements MessageLite {
    private static final Listener DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Listener();
        GeneratedMessage.registerDefaultInstance(Listener.class, DEFAULT_INSTANCE);
    }

    private Listener() {
    }

    public static Listener getDefaultInstance() {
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
                return new Listener();
            case 5:
                return new KmsAeadKeyBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

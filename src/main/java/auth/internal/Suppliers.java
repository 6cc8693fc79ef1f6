package auth.internal;

/** A key payload. */
public final class Suppliers extends GeneratedMessage<Suppliers, Object> implements MessageLite {
    private static final Suppliers DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Suppliers();
        GeneratedMessage.registerDefaultInstance(Suppliers.class, DEFAULT_INSTANCE);
    }

    private Suppliers() {
    }

    public static Suppliers getDefaultInstance() {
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
                return new Suppliers();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

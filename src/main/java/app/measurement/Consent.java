/*
 * A protocol message with no fields: dispatchMethod returns empty message info, and the static
 * block creates and registers the default instance that the nested Builder starts from.
 */
package app.measurement;

/**
 * The consent a consent message carries. Its fields are not known here, so it holds none of its own.
 */
public final class Consent extends BaseMessage<Consent, Consent.Builder> implements DynamicMethodProvider {
    private static final Consent DEFAULT_INSTANCE;

    private Consent() {
    }

    public static Consent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Code 1 gives byte 1, 3 gives message info with no fields, 4 a new empty Consent, 5 a
        // Builder and 6 the default instance; any other code gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Consent();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Consent();
        registerDefaultInstance(Consent.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends AbstractMessageBuilder<Consent, Builder> implements DynamicMethodProvider {
        /**
         * The constructor is private, so only Consent itself creates builders, through
         * dispatchMethod code 5.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

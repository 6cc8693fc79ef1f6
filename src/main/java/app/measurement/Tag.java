/*
 * Message type with no fields of its own: a default instance registered at class load, a nested
 * builder started from it, and a dispatch method answering the runtime's numbered requests.
 */
package app.measurement;

/**
 * A tag of an upload bundle. Its fields are not known here, so it holds none of its own.
 */
public final class Tag extends BaseMessage<Tag, Tag.Builder> implements DynamicMethodProvider {
    private static final Tag DEFAULT_INSTANCE;

    private Tag() {
    }

    public static Tag getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // An empty object array, since the message declares no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new Tag();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Tag();
        registerDefaultInstance(Tag.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends AbstractMessageBuilder<Tag, Builder> implements DynamicMethodProvider {
        /**
         * Private, so only the dispatch method makes builders; each starts from the default
         * instance.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}

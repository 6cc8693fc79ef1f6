/*
 * Defines a message with no fields of its own. Its single default instance is made and registered
 * in the static block. dispatchMethod hands out that default, fresh empty instances and new
 * builders, and the nested Builder starts from that same default.
 */
package app.measurement;

/**
 * The header of an event batch. Its fields are not known here, so it holds none of its own.
 */
public final class EventBatchHeader extends BaseMessage<EventBatchHeader, EventBatchHeader.Builder> implements DynamicMethodProvider {
    private static final EventBatchHeader DEFAULT_INSTANCE;

    private EventBatchHeader() {
    }

    public static EventBatchHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                // An empty object array is passed, as this message declares no fields.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return new EventBatchHeader();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EventBatchHeader();
        registerDefaultInstance(EventBatchHeader.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends AbstractMessageBuilder<EventBatchHeader, Builder> implements DynamicMethodProvider {
        private Builder() {
            // Private, so only code inside EventBatchHeader, such as dispatchMethod's builder
            // case, can create one.
            super(DEFAULT_INSTANCE);
        }
    }
}

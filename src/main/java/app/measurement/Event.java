/*
 * Defines a message with no fields of its own. Its single default instance is made and registered
 * in the static block. dispatchMethod hands out that default, fresh instances and builders, and
 * the nested Builder starts from the same default.
 */
package app.measurement;

/**
 * An event entry of a flags message. Its fields are not known here, so it holds none of its own.
 */
public final class Event extends BaseMessage<Event, Event.Builder> implements DynamicMethodProvider {
    private static final Event DEFAULT_INSTANCE;

    private Event() {
    }

    public static Event getDefaultInstance() {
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
                return new Event();
            case 5:
                return new Builder();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Event();
        registerDefaultInstance(Event.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends AbstractMessageBuilder<Event, Builder> implements DynamicMethodProvider {
        private Builder() {
            // The builder starts from the shared default instance.
            super(DEFAULT_INSTANCE);
        }
    }
}

package app.measurement;

/**
 * What a message and its builder both offer: the default instance of the message type.
 */
public interface DynamicMethodProvider {
    MessageReader getDefaultInstanceForType();

    default MessageReader getMessage() {
        return getDefaultInstanceForType();
    }
}

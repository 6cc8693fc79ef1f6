package app.measurement;

/**
 * Makes new message instances from a default instance.
 */
public class InstanceSchema {
    public Object newInstance(Object defaultInstance) {
        return ((BaseMessage<?, ?>) defaultInstance).dispatchMethod(4, null, null);
    }
}

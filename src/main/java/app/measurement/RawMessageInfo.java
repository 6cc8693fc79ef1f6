package app.measurement;

/**
 * The message info a message hands out: its default instance, info string and field objects.
 */
public final class RawMessageInfo {
    public final MessageReader defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageReader defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

package auth.internal;

/**
 * The message info a message answers to code 3: its default instance, the info string that lists
 * its fields and the objects (field names, element classes) the info string refers to.
 */
public final class MessageInfo {
    public final SessionCleaner defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(SessionCleaner defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

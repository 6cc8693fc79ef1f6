package app.lifecycle;

/**
 * {@link ActivityHelper#wrap} under the name some callers use.
 */
public final class RemoteObjectWrapper {
    private RemoteObjectWrapper() {}

    public static ActivityHelper wrap(Object object) {
        return ActivityHelper.wrap(object);
    }
}

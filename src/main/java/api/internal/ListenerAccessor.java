package api.internal;

/**
 * Tags the package constructor of ConnectionResultListener; never instantiated.
 */
public final class ListenerAccessor {
    private ListenerAccessor() {
    }
}

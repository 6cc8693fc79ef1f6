package api.internal;

/**
 * Tags the package constructors of RemoteCallMethod and its builder; never instantiated.
 */
public final class RemoteCallAccessor {
    private RemoteCallAccessor() {
    }
}

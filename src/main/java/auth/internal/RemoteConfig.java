package auth.internal;

/** What a {@link TypeRegistry} finds for a class. */
public final class RemoteConfig {
    private RemoteConfig() {
    }
}

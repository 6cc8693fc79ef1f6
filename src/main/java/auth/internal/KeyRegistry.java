/*
 * Holds nothing: both constructors are empty and the Config is not stored.
 */
package auth.internal;

public final class KeyRegistry {
    private KeyRegistry() {
    }

    public KeyRegistry(Config config) {
    }
}

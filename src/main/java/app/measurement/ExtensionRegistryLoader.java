package app.measurement;

/**
 * Loads the registry of generated extensions; no message of this runtime declares any.
 */
public final class ExtensionRegistryLoader {
    public static ExtensionRegistry load(Class<ExtensionRegistry> registryClass) {
        return new ExtensionRegistry();
    }
}

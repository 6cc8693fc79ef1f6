package auth.internal;

/** The extension registry under its other name. */
public final class ExtensionRegistry extends ExtensionRegistryLite {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    private ExtensionRegistry() {
    }

    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY;
    }
}

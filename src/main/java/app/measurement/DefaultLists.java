package app.measurement;

/**
 * Flags of the measurement module that the engine's flag loaders read, each under its key with its
 * default.
 */
public final class DefaultLists {
    private static final FlagFactory FLAGS = new FlagFactory(PhenotypeUri.getUri("com.google.android.gms.measurement"));

    private static final Flag<String> DEFAULT_LIST = FLAGS.stringFlag("measurement.default_lists.default_list", "");

    private DefaultLists() {
    }

    public static String defaultList() {
        return DEFAULT_LIST.get();
    }
}

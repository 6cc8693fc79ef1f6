package app.store;

/**
 * This is the String-typed Store, and Store.ofString is what creates it.
 */
public final class StringStore extends Store<String> {
    public StringStore(String key, String defValue) {
        super(key, defValue);
    }

    @Override
    public final String load(String key) {
        String value = defaultValue;
        // No value source is available, so the loaded value is the default.
        return value;
    }
}

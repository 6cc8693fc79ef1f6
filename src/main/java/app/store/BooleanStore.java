package app.store;

/**
 * This is the Boolean-typed Store, and Store.ofBoolean is what creates it.
 */
public final class BooleanStore extends Store<Boolean> {
    public BooleanStore(String key, Boolean defValue) {
        super(key, defValue);
    }

    @Override
    public final Boolean load(String key) {
        Boolean value = defaultValue;
        // No value source is available, so the loaded value is the default.
        return value;
    }
}

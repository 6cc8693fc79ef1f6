package app.store;

/**
 * This is the Float-typed Store, and Store.ofFloat is what creates it.
 */
public final class FloatStore extends Store<Float> {
    public FloatStore(String key, Float defValue) {
        super(key, defValue);
    }

    @Override
    public final Float load(String key) {
        Float value = defaultValue;
        // No value source is available, so the loaded value is the default.
        return value;
    }
}

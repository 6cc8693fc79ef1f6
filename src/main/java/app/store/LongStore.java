package app.store;

/**
 * This is the Long-typed Store, and Store.ofLong is what creates it.
 */
public final class LongStore extends Store<Long> {
    public LongStore(String key, Long defValue) {
        super(key, defValue);
    }

    @Override
    public final Long load(String key) {
        Long value = defaultValue;
        // No value source is available, so the loaded value is the default.
        return value;
    }
}

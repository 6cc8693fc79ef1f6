package app.store;

/**
 * This is the Integer-typed Store, and Store.ofInteger is what creates it.
 */
public final class IntegerStore extends Store<Integer> {
    public IntegerStore(String key, Integer defValue) {
        super(key, defValue);
    }

    @Override
    public final Integer load(String key) {
        Integer value = defaultValue;
        // No value source is available, so the loaded value is the default.
        return value;
    }
}

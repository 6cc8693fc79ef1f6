/*
 * Resolves a non-empty String key to a value by calling Config.resolveKey on the owning Config,
 * inside a cache base class built with the given capacity.
 */
package app.measurement2;

import app.cache.ObjectDrawableCache;
import app.common.Preconditions;

public final class ConfigFunction extends ObjectDrawableCache {
    public final Config owner;

    public ConfigFunction(Config configRef, int capacity) {
        super(capacity);
        owner = configRef;
    }

    @Override
    public final Object apply(Object key) {
        // A key that is not a String fails here with ClassCastException before the emptiness
        // check.
        String name = (String) key;
        Preconditions.checkNotEmpty(name);
        return Config.resolveKey(owner, name);
    }
}

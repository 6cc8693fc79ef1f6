package collection;

import androidx.collection.ArrayMap;

/**
 * A small-footprint Map (androidx ArrayMap) under the name the tree uses.
 */
public class CacheMap<K, V> extends ArrayMap<K, V> {
    public CacheMap() {
    }

    public CacheMap(int capacity) {
        super(capacity);
    }
}

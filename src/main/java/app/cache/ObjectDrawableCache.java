package app.cache;

import android.util.LruCache;

/**
 * A cache that keeps at most maxSize entries, dropping the least recently used; on a miss, get
 * asks apply for the value (none by default) and keeps what it gives.
 */
public class ObjectDrawableCache<K, V> extends LruCache<K, V> {
    public ObjectDrawableCache(int maxSize) {
        super(maxSize);
    }

    public V apply(K key) {
        return null;
    }

    @Override
    protected final V create(K key) {
        return apply(key);
    }
}

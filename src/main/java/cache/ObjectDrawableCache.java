package cache;

import android.util.LruCache;

/**
 * A least-recently-used cache holding at most the given number of entries.
 */
public class ObjectDrawableCache<K, V> extends LruCache<K, V> {
    public ObjectDrawableCache(int maxSize) {
        super(maxSize);
    }
}

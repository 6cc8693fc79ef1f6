/*
 * Keeps a list of suppressed throwables for each parent, keyed by reference identity rather than
 * equals and guarded by this object's lock.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The suppressed throwables kept per parent throwable.
 */
public final class SuppressionMap {
    private final Map<Throwable, List<Throwable>> map = new IdentityHashMap<>();

    /**
     * With create false an unknown parent gives null; the stored list itself is returned, not a
     * copy.
     */
    public final synchronized List<Throwable> getOrCreate(Throwable parent, boolean create) {
        List<Throwable> list = map.get(parent);
        if (list == null && create) {
            list = new ArrayList<>();
            map.put(parent, list);
        }
        return list;
    }
}

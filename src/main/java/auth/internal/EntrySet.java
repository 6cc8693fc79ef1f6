/*
 * Presents a Sink as a Set of key-value entries. Every operation forwards to the sink, so changes
 * made through this view alter the sink, and size always equals the sink's size.
 */
package auth.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySet extends AbstractSet {
    public final Sink map;

    public EntrySet(Sink docValueStream, VerifyRequest verifyRequest) {
        this.map = docValueStream;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An equal pair that is already present returns false, while a key holding a different
        // value is overwritten by put. Keys must be Comparable, or the cast throws.
        if (contains(entry)) {
            return false;
        }
        this.map.put((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        if (obj2 == value) {
            return true;
        }
        if (obj2 == null) {
            return false;
        }
        return obj2.equals(value);
    }

    @Override
    public final Iterator<Map.Entry> iterator() {
        return new EntryIterator(this.map, null);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // Removes only when the key currently maps to an equal value, so removing (k, 2) leaves k
        // mapped to 1 untouched.
        if (!contains(entry)) {
            return false;
        }
        this.map.remove(entry.getKey());
        return true;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}

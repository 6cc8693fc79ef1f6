/*
 * Adapts the entry-set iterator of a Sink to Iterator<Map.Entry>, casting each element as it is
 * returned.
 */
package auth.internal;

import java.util.Iterator;
import java.util.Map;

/** Iterates the entries of a {@link Sink}. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EntryIterator implements Iterator<Map.Entry> {
    private final Iterator iterator;

    public EntryIterator(Sink map, VerifyRequest unused) {
        // The iterator is taken once, when the object is built, so it follows that entry set.
        this.iterator = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Map.Entry next() {
        return (Map.Entry) iterator.next();
    }

    @Override
    public void remove() {
        // Removal goes through the entry-set iterator.
        iterator.remove();
    }
}

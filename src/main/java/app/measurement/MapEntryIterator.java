/*
 * Walks a SmallSortedMap in two stages: first the list entries by index, then the overflow map's
 * entries through an iterator that is created on demand. Removal either deletes the current list
 * slot and steps the index back, or passes the removal to the overflow iterator.
 */
package app.measurement;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator {
    private boolean canRemove;
    private Iterator<Map.Entry> entryIterator;
    public final SmallSortedMap owner;
    /**
     * Position of the last list entry returned; -1 before the first call to next.
     */
    private int index;

    @Override // java.util.Iterator
    public final void remove() {
        if (this.canRemove) {
            this.canRemove = false;
            SmallSortedMap.ensureMutable(this.owner);
            // Stepping the index back makes the entry that slides into the removed slot come next.
            // For example, removing at 2 sets the index to 1, so next reads slot 2 again.
            if (this.index < SmallSortedMap.entryList(this.owner).size()) {
                int i = this.index;
                this.index = i - 1;
                SmallSortedMap.removeArrayEntryAt(this.owner, i);
                return;
            }
            getEntryIterator().remove();
            return;
        }
        throw new IllegalStateException("remove() was called before next()");
    }

    private final Iterator<Map.Entry> getEntryIterator() {
        if (this.entryIterator == null) {
            this.entryIterator = SmallSortedMap.overflowEntries(this.owner).entrySet().iterator();
        }
        return this.entryIterator;
    }

    public MapEntryIterator(SmallSortedMap map, EntryMarker entry) {
        this.owner = map;
        this.index = -1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.index + 1 >= SmallSortedMap.entryList(this.owner).size()) {
            // Past the list, more elements exist only if the overflow map is non-empty and its
            // iterator has more.
            return !SmallSortedMap.overflowEntries(this.owner).isEmpty() && getEntryIterator().hasNext();
        }
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        this.canRemove = true;
        int i = this.index + 1;
        this.index = i;
        return i < SmallSortedMap.entryList(this.owner).size() ? (Map.Entry) SmallSortedMap.entryList(this.owner).get(this.index) : getEntryIterator().next();
    }
}

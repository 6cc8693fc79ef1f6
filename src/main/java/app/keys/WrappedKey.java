/*
 * Cache key that wraps a single entry reference and takes its identity from it. Both equals and
 * hashCode delegate to the entry, and resolveKey exposes the entry's own key as a region.
 */
package app.keys;

import entries.EntryRef;
import entries.Region;

public class WrappedKey implements CacheKey {

    private EntryRef entry;

    public WrappedKey(EntryRef entry) {
        this.entry = entry;
    }

    public EntryRef getEntry() {
        return entry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        WrappedKey other = (WrappedKey) obj;
        if (!(entry.equals(other.entry)))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Delegating to the entry's hash keeps it consistent with equals, which compares only the
        // entry.
        return entry.hashCode();
    }

    public Region resolveKey() {
        return entry.getKey();
    }
}

/*
 * Read-only iterator over the keys of the bundle behind an EventParams; hasNext and next delegate
 * to the key-set iterator taken at construction, and remove always throws
 * UnsupportedOperationException.
 */
package app.measurement2;

import java.util.Iterator;

public final class MapKeyIterator implements Iterator<String>
{
    public final EventParams owner;
    public final Iterator<String> keys;

    public MapKeyIterator(EventParams owner)
    {
        this.owner = owner;
        this.keys = EventParams.getBundle(owner).keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public final String next() {
        return keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}

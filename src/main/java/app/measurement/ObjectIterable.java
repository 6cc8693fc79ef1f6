/*
 * Iterable that hands out EmptyIterators.emptyIterator() for every iteration request.
 */
package app.measurement;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterators.emptyIterator();
    }
}

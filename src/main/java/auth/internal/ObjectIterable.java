/*
 * An Iterable whose iterator method returns EmptyIterables.emptyIterator on each call.
 */
package auth.internal;

import java.util.Iterator;

public final class ObjectIterable implements Iterable<Object> {
    @Override
    public final Iterator<Object> iterator() {
        return EmptyIterables.emptyIterator();
    }
}

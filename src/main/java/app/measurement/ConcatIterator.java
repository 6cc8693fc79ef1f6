/*
 * Walks the first iterator fully, then the second, and wraps every element as a StringValue:
 * Integers from the first become their decimal text, and elements of the second are cast to
 * String. The argumentSource parameter is not stored.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(ArgumentSource argumentSource, Iterator iterator, Iterator it) {
        this.first = iterator;
        this.second = it;
    }

    @Override
    public final boolean hasNext() {
        // There are more elements while either source has one, which matches the order next draws
        // them in.
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            // An element that isn't an Integer throws ClassCastException here; for example Integer
            // 42 yields StringValue("42").
            return new StringValue(((Integer) this.first.next()).toString());
        } else if (this.second.hasNext()) {
            return new StringValue((String) this.second.next());
        } else {
            throw new NoSuchElementException();
        }
    }
}

/*
 * Read-only ListIterator over a StringList. Navigation calls go to a list iterator on the list's
 * delegate, opened at the given start index. add, remove and set always throw
 * UnsupportedOperationException.
 */
package app.measurement;

import java.util.ListIterator;

public final class ReadOnlyStringListIterator implements ListIterator<String> {
    public final ListIterator<String> iterator;
    public final StringList list;
    public final int index;

    public ReadOnlyStringListIterator(StringList list, int index) {
        this.list = list;
        this.index = index;
        // Positioned at index: for a delegate [a, b, c] and index 2, nextIndex is 2, previousIndex
        // is 1, and next returns c.
        this.iterator = StringList.getDelegate(list).listIterator(index);
    }

    @Override
    public final void add(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public final String next() {
        return iterator.next();
    }

    @Override
    public final int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public final String previous() {
        return iterator.previous();
    }

    @Override
    public final int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }
}

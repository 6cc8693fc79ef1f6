/*
 * Walks the list that UnmodifiableList wraps, starting at the given index, and forwards every read
 * and position query to that list's own iterator while refusing remove, set and add.
 */
package auth.internal;

import java.util.ListIterator;

/** Read-only list iterator of an {@link UnmodifiableList}. */
public final class UnmodifiableListIterator implements ListIterator<String> {
    private final ListIterator<String> iterator;

    public UnmodifiableListIterator(UnmodifiableList list, int index) {
        // The index follows ListIterator rules: 0 starts before the first element, the list size
        // starts after the last, and anything outside that range throws IndexOutOfBoundsException.
        this.iterator = UnmodifiableList.delegateOf(list).listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public String previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String value) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Iterates the strings of an UnmodifiableList by walking its delegate's own iterator. remove is
 * not overridden, so Iterator's default throws UnsupportedOperationException.
 */
package auth.internal;

import java.util.Iterator;

/** Read-only iterator of an {@link UnmodifiableList}. */
public final class VerifyAttempt implements Iterator<String> {
    private final Iterator<String> iterator;

    public VerifyAttempt(UnmodifiableList list) {
        this.iterator = UnmodifiableList.delegateOf(list).iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }
}

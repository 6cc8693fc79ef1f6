/*
 * Hands out one Iterator and one Iterable, both created once when the class loads, so every call
 * returns the same instance.
 */
package auth.internal;

import java.util.Iterator;

public final class EmptyIterables {
    private static final Iterator<Object> EMPTY_ITERATOR = new Strings();
    private static final Iterable<Object> EMPTY_ITERABLE = new ObjectIterable();

    public static <T> Iterable<T> emptyIterable() {
        // The unchecked cast lets the single instance serve any element type.
        return (Iterable<T>) EMPTY_ITERABLE;
    }

    public static Iterator emptyIterator() {
        return EMPTY_ITERATOR;
    }
}

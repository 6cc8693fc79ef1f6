/*
 * Supplies the standard empty iterator for any element type, whose hasNext is always false.
 */
package app.measurement;

import java.util.Collections;
import java.util.Iterator;

/**
 * Iterators over nothing.
 */
public final class EmptyIterators {
    public static <T> Iterator<T> emptyIterator() {
        return Collections.emptyIterator();
    }
}
